/*
 * Shows a static about layout and reports it to analytics as a screen each time the page becomes
 * visible to the user.
 */
package org.aldenex.legacy.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import org.aldenex.R;
import org.aldenex.legacy.ui.base.BaseFragment;
import org.aldenex.legacy.util.UtilAnalytics;

/**
 * The radio "about" tab: a text about the Hallelujah network.
 */
public class AboutFragment extends BaseFragment {

    public static AboutFragment newInstance() {
        return new AboutFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_about, container, false);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The hint can arrive while the fragment has no activity, and the screen name needs one to
        // be built, so such a call reports nothing.
        if (isVisibleToUser && getActivity() != null) {
            setScreenName(UtilAnalytics.getScreenNameAbout(getActivity()));
            initGoogleAnalytics();
        }
    }
}
