/*
 * Gives every screen a common setup: after the platform's onCreate it applies any manual language,
 * then subclasses bind a layout and set up the toolbar. A screen name is stored and then reported
 * to the App's default tracker. The navigation helpers start or finish a screen first and then
 * apply an enter/exit transition pair, chosen from ActivityAnimation and applied through
 * reflection.
 */
package org.aldenex.legacy.ui.base;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.afollestad.materialdialogs.MaterialDialog;

import java.lang.reflect.Method;

import org.aldenex.App;
import org.aldenex.R;
import org.aldenex.legacy.util.CountryLanguage;

/**
 * Base of the church app's screens: the manual language, screen tracking, the toolbar, and
 * transition animations.
 */
public class BaseAppCompatActivity extends AppCompatActivity {

    /**
     * BaseFragment turns its own enum into this one with valueOf on the name, so renaming a
     * constant here makes that call throw IllegalArgumentException.
     */
    public enum ActivityAnimation {
        SLIDE_LEFT,
        SLIDE_RIGHT,
        FADE
    }

    /**
     * Null until set; the no-argument initGoogleAnalytics reports whatever is stored here, null
     * included.
     */
    private String screenName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //Check if set Manual language
        CountryLanguage.chanceLanguageDevice(this);
    }

    /**
     * Replaces setContentView; callers get the generated binding and cast it to their layout's
     * binding class.
     */
    protected ViewDataBinding bindView(int layout) {
        return DataBindingUtil.setContentView(this, layout);
    }

    /**
     * Sets the toolbar as the action bar with the given title and navigation icon.
     */
    protected void onInitToolbar(Toolbar toolbar, int title, int icon) {
        // Must come before getSupportActionBar, which otherwise returns the previous bar or null.
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle(title);
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowHomeEnabled(true);
        }
        // Applied to the toolbar directly, so the icon is set even when no action bar came back.
        toolbar.setNavigationIcon(icon);
    }

    /**
     * Not cancelable, so only the OK button closes it.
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
     * Stores the name first so the no-argument overload reports it; later no-argument calls reuse
     * the same name.
     */
    public void initGoogleAnalytics(String screenName) {
        setScreenName(screenName);
        initGoogleAnalytics();
    }

    /**
     * Any failure, such as an application that is not App, is swallowed and no screen is reported.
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

    public void startActivity(final Intent intent, final ActivityAnimation animation) {
        // The transition is overridden right after the call, because it applies to the switch just
        // requested.
        startActivity(intent);
        putAnimation(this, animation);
    }

    public void startActivityForResult(final Intent intent, final int requestCode, final ActivityAnimation animation) {
        startActivityForResult(intent, requestCode);
        putAnimation(this, animation);
    }

    public void finish(final ActivityAnimation animation) {
        finish();
        putAnimation(this, animation);
    }

    /**
     * Any exception skips only the transition; the navigation has already happened.
     */
    private static void putAnimation(final Activity source, final ActivityAnimation animation) {
        try {
            // Looked up by name with two int parameters; if the lookup fails, the catch below
            // runs.
            final Method
                    method = Activity.class.getMethod("overridePendingTransition",
                    new Class[]{Integer.TYPE, Integer.TYPE});

            // For example, FADE gives {translate_fade_in, translate_fade_out}, passed in as enter
            // and then exit.
            final int[] animations = getAnimation(animation);
            method.invoke(source, animations[0], animations[1]);
        } catch (final Exception e) {
            // Don't panic, just skip the animation
        }
    }

    /**
     * Returns {enter, exit}, the same mapping as BaseFragmentActivity.
     */
    private static int[] getAnimation(final ActivityAnimation animation) {
        final int enter, exit;
        // A null animation throws NullPointerException here, which putAnimation catches, so the
        // navigation still happens without a transition.
        switch (animation) {

            case FADE:
                enter = R.anim.translate_fade_in;
                exit = R.anim.translate_fade_out;
                break;

            case SLIDE_RIGHT:
                enter = R.anim.slide_right_enter;
                exit = R.anim.slide_right_exit;
                break;

            // SLIDE_LEFT, and any constant added later, get the left slide.
            default:
                enter = R.anim.slide_left_enter;
                exit = R.anim.slide_left_exit;
                break;
        }

        return new int[]{enter, exit};
    }
}
