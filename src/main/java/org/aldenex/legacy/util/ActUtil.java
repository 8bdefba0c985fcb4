/*
 * Starts an intent from a given activity, handing the animation to the project's base activity
 * classes when the activity is one of them and using the plain platform call otherwise. Nothing is
 * started when the activity or the intent is null.
 */
package org.aldenex.legacy.util;

import android.app.Activity;
import android.content.Intent;

import org.aldenex.legacy.ui.base.BaseAppCompatActivity;
import org.aldenex.legacy.ui.base.BaseFragmentActivity;

/**
 * Starts activities, passing the transition animation on to the calling
 * activity when it supports one.
 */
public class ActUtil {
    public static void startActivity(Intent it, BaseAppCompatActivity.ActivityAnimation anim,
                                     Activity act) {
        if (act != null && it != null) {
            // BaseAppCompatActivity is checked first; any other activity type takes the plain
            // start and the animation argument is dropped.
            if (act instanceof BaseAppCompatActivity) {
                ((BaseAppCompatActivity) act).startActivity(it, anim);
            } else if (act instanceof BaseFragmentActivity) {
                ((BaseFragmentActivity) act).startActivity(it, anim);
            } else
                act.startActivity(it);
        }
    }

    public static void startActivityForResult(Intent it, int cod,
                                              BaseAppCompatActivity.ActivityAnimation anim, Activity act) {
        if (act != null && it != null) {
            // Unlike startActivity, BaseFragmentActivity is not checked here, so it takes the
            // plain branch and gets no animation.
            if (act instanceof BaseAppCompatActivity) {
                ((BaseAppCompatActivity) act).startActivityForResult(it, cod, anim);
            } else {
                act.startActivityForResult(it, cod);
            }
        }
    }
}
