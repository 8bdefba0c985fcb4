package org.aldenex.legacy.ui.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import org.aldenex.App;

/**
 * Base of the church app's fragments: screen tracking, a progress toggle, messages, the keyboard
 * and transition animations through the host BaseAppCompatActivity.
 */
public class BaseFragment extends Fragment {

    /**
     * The host's animations, by the same names as BaseAppCompatActivity.ActivityAnimation.
     */
    public enum ActivityAnimation {
        SLIDE_LEFT,
        SLIDE_RIGHT,
        FADE
    }

    private String screenName;

    public String getScreenName() {
        return screenName;
    }

    public void setScreenName(String screenName) {
        this.screenName = screenName;
    }

    /**
     * Any failure, such as a detached fragment, is swallowed and no screen is reported.
     */
    public void initGoogleAnalytics() {
        try {
            Activity activity = getActivity();
            App application = (App) activity.getApplication();
            application.getDefaultTracker().setCurrentScreen(activity, getScreenName(), null);
        } catch (Exception e) {
            e.getStackTrace();
        }
    }

    public void onLoad(View progress, boolean show) {
        if (progress != null) progress.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    public void showMessage(String message) {
        if (getContext() != null) Toast.makeText(getContext(), message, Toast.LENGTH_LONG).show();
    }

    public void hideKeyboard() {
        Activity activity = getActivity();
        if (activity == null) return;
        View view = activity.getCurrentFocus();
        if (view == null) view = getView();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * The animation is applied by a BaseAppCompatActivity host; any other host starts the screen
     * without it.
     */
    public void startActivity(Intent intent, ActivityAnimation animation) {
        Activity activity = getActivity();
        if (activity instanceof BaseAppCompatActivity) {
            ((BaseAppCompatActivity) activity).startActivity(intent,
                    BaseAppCompatActivity.ActivityAnimation.valueOf(animation.name()));
        } else {
            startActivity(intent);
        }
    }
}
