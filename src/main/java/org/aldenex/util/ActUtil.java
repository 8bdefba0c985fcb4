/*
 * Starts activities through the app's base activity classes, passing a transition animation to
 * their overloads when the activity is one of them. Any other activity gets the plain Activity
 * call. A null activity or intent makes both methods return without doing anything.
 */
package org.aldenex.util;

import android.app.Activity;
import android.content.Intent;

import org.aldenex.ui.base.BaseAppCompatActivity;
import org.aldenex.ui.base.BaseFragmentActivity;

public class ActUtil {

    public static void startActivity(Intent it, BaseAppCompatActivity.ActivityAnimation activityAnimation, Activity act) {
        if (act == null || it == null)
            return;

        if (act instanceof BaseAppCompatActivity) {
            ((BaseAppCompatActivity) act).startActivity(it, activityAnimation);
        } else if (act instanceof BaseFragmentActivity) {
            ((BaseFragmentActivity) act).startActivity(it, activityAnimation);
        } else {
            // Activities outside the two base classes get no animation argument.
            act.startActivity(it);
        }
    }

    public static void startActivityForResult(Intent it, int requestCode,
                                              BaseAppCompatActivity.ActivityAnimation activityAnimation, Activity act) {
        if (act == null || it == null)
            return;

        // Only BaseAppCompatActivity receives the animation here. A BaseFragmentActivity falls
        // through to the plain startActivityForResult.
        if (act instanceof BaseAppCompatActivity) {
            ((BaseAppCompatActivity) act).startActivityForResult(it, requestCode, activityAnimation);
        } else {
            act.startActivityForResult(it, requestCode);
        }
    }

}
