/*
 * Base activity for fragment screens. On create it applies a manually chosen language through
 * CountryLanguage. It offers a fixed error dialog, sends a screen view to the application's
 * analytics tracker and wraps start and finish calls with an enter/exit transition. The transition
 * is applied by reflection right after the start or finish call, and failures are swallowed, so
 * navigation still happens without animation.
 */
package org.aldenex.legacy.ui.base;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.afollestad.materialdialogs.MaterialDialog;

import java.lang.reflect.Method;

import org.aldenex.App;
import org.aldenex.R;
import org.aldenex.legacy.util.CountryLanguage;

public class BaseFragmentActivity extends FragmentActivity {

    private String screenName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //Check if set Manual language
        CountryLanguage.chanceLanguageDevice(this);
    }

    /**
     * Shows a dialog that can't be cancelled, with the app name as title, that closes only through
     * its OK button.
     */
    public void dialogWarningAddress() {
        new MaterialDialog.Builder(this)
                .title(R.string.app_name)
                .cancelable(false)
                .content(R.string.text_no_report_error)
                .positiveText(android.R.string.ok)
                .onPositive((dialog, action) -> dialog.dismiss())
                .show();
    }

    /**
     * The screen name should be set with setScreenName before this call. Any exception from the
     * cast or the tracker is caught, so analytics never interrupts the screen.
     */
    public void initGoogleAnalytics() {
        try {
            App application = ((App) getApplication());
            application.getDefaultTracker().setCurrentScreen(this, getScreenName(), null);
        } catch (Exception e) {
            e.getStackTrace();
        }
    }

    public String getScreenName() {
        return screenName;
    }

    public void setScreenName(String screenName) {
        this.screenName = screenName;
    }

    /**
     * The transition has to be applied right after the start call so it affects that change of
     * screen.
     */
    public void startActivity(final Intent intent, final BaseAppCompatActivity.ActivityAnimation animation) {
        startActivity(intent);
        putAnimation(this, animation);
    }

    public void startActivityForResult(final Intent intent, final int requestCode, final BaseAppCompatActivity.ActivityAnimation animation) {
        startActivityForResult(intent, requestCode);
        putAnimation(this, animation);
    }

    public void finish(final BaseAppCompatActivity.ActivityAnimation animation) {
        finish();
        putAnimation(this, animation);
    }

    /**
     * Looks up overridePendingTransition(int, int) by reflection and calls it with the enter/exit
     * pair. Any failure is caught and the animation is skipped.
     */
    private static void putAnimation(final Activity source, final BaseAppCompatActivity.ActivityAnimation animation) {
        try {
            final Method
                    method = Activity.class.getMethod("overridePendingTransition",
                    new Class[]{Integer.TYPE, Integer.TYPE});

            final int[] animations = getAnimation(animation);
            method.invoke(source, animations[0], animations[1]);
        } catch (final Exception e) {
            // Don't panic, just skip the animation
        }
    }

    /**
     * Returns {enter, exit} animation resources. FADE and SLIDE_RIGHT have their own pairs, and
     * any other value falls back to the slide-left pair.
     */
    private static int[] getAnimation(final BaseAppCompatActivity.ActivityAnimation animation) {
        final int enter, exit;
        switch (animation) {

            case FADE:
                enter = R.anim.translate_fade_in;
                exit = R.anim.translate_fade_out;
                break;

            case SLIDE_RIGHT:
                enter = R.anim.slide_right_enter;
                exit = R.anim.slide_right_exit;
                break;

            default:
                enter = R.anim.slide_left_enter;
                exit = R.anim.slide_left_exit;
                break;
        }

        return new int[]{enter, exit};
    }
}
