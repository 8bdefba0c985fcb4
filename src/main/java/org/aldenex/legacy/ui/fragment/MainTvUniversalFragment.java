/*
 * Shows one of several video sections, chosen by the position argument, as a list child fragment
 * in R.id.contentList, with a header above it and a YouTube player area in R.id.contentVideo. The
 * lists for sections 1 to 3 report row clicks to this fragment's listener, which puts a new player
 * fragment into the video area, strips the link down to a video id and loads it. onAttach has to
 * run before onCreateView, because the isLandscape flag it sets decides whether the header texts
 * are filled. mActivity is cleared in onDestroy, and the click handler does nothing while it is
 * null.
 */
package org.aldenex.legacy.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubePlayer;
import com.google.android.youtube.player.YouTubePlayerSupportFragment;

import org.aldenex.R;
import org.aldenex.legacy.ui.base.BaseFragment;
import org.aldenex.legacy.ui.fragment.videos.VideosYouTubeFragment;
import org.aldenex.legacy.util.Utils;

public class MainTvUniversalFragment extends BaseFragment {
    /**
     * Section number from EXTRA_POSTION; cases 1, 2, 3 and 6 are handled, and any other value
     * gives no list and no header text.
     */
    private int position;
    private boolean isLandscape;
    private Activity mActivity;


    public static MainTvUniversalFragment newInstance(int position) {
        MainTvUniversalFragment fragment =  new MainTvUniversalFragment();
        Bundle args = new Bundle();
        args.putInt("EXTRA_POSTION", position);
        fragment.setArguments(args);

        return fragment;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_main_tv_universal, container, false);

        // Must be read before configureTextTop and configureFragment, since both switch on it.
        position = getArguments().getInt("EXTRA_POSTION");

        if (!isLandscape)
            configureTextTop(rootView);

        configureFragment();

        return rootView;
    }


    /**
     * Sets the title texts; only called when not in landscape
     */
    private void configureTextTop(View rootView) {
        // Views
        TextView txtTop = (TextView) rootView.findViewById(R.id.txtTop);
        TextView txtTitle = (TextView) rootView.findViewById(R.id.txtTitle);
        TextView txtSubTitle = (TextView) rootView.findViewById(R.id.txtSubTitle);

        // Each section splits its heading across the title and subtitle views; section 6 also
        // hides txtTop.
        switch (position) {
            case 1:
                txtTitle.setText(getString(R.string.holy));
                txtSubTitle.setText(getString(R.string.worship));
                break;

            case 2:
                txtTitle.setText(getString(R.string.the));
                txtSubTitle.setText(getString(R.string.love_school));
                break;

            case 3:
                txtTitle.setText(getString(R.string.word_));
                txtSubTitle.setText(getString(R.string.friend));
                break;

            case 6:
                txtTitle.setText(getString(R.string.connecting));
                txtSubTitle.setText(getString(R.string.you_to_od));

                txtTop.setVisibility(View.GONE);
                break;
        }
    }


    private void configureFragment() {
        // After recreation the child fragment manager has already restored the list fragment.
        Fragment existing = getChildFragmentManager().findFragmentById(R.id.contentList);
        Fragment mFragment = existing;

        // The listener is set again on every view creation, on a restored fragment as well,
        // because a plain field set on the old instance is not carried over to the restored one.
        switch (position) {
            case 1:
                if (mFragment == null)
                    mFragment = HolyWorkshipFragment.newInstance();
                ((HolyWorkshipFragment) mFragment).setOnClickCallBackListener(onClickCallBackListener);
                break;

            case 2:
                if (mFragment == null)
                    mFragment = TheLoveSchoolFragment.newInstance();
                ((TheLoveSchoolFragment) mFragment).setOnClickCallBackListener(onClickCallBackListener);
                break;

            case 3:
                if (mFragment == null)
                    mFragment = _WordFriendFragment.newInstance();
                ((_WordFriendFragment) mFragment).setOnClickCallBackListener(onClickCallBackListener);
                break;

            // No click listener is set for section 6's list.
            case 6:
                if (mFragment == null)
                    mFragment = VideosYouTubeFragment.newInstance();
                break;
        }

        // Adding only when no fragment was found keeps a restored list from being covered by a
        // second one; an unhandled position leaves mFragment null, so nothing is added.
        if (mFragment != null && existing == null)
            getChildFragmentManager().beginTransaction().add(R.id.contentList, mFragment).commit();
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof Activity) {
            this.mActivity = (Activity) context;
        }

        // Read here so onCreateView can skip the header texts in landscape.
        this.isLandscape = getResources().getBoolean(R.bool.isLandscape);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared so that the click handler, which checks mActivity first, ignores clicks after
        // the fragment is destroyed.
        this.mActivity = null;
    }


    /**
     * This event is fired when the user clicks on a row RecyclerView
     */
    private final OnClickCallBackListener onClickCallBackListener = new OnClickCallBackListener() {
        @Override
        public void onItemClick(View view, int position, final String url) {
            if (mActivity != null) {
                // A blank or whitespace-only url shows a warning toast instead of opening the
                // player.
                if (!url.trim().equals("")) {
                    YouTubePlayerSupportFragment youTubePlayerSupportFragment = YouTubePlayerSupportFragment.newInstance();

                    // Each click replaces the player fragment, so R.id.contentVideo holds at most
                    // one player.
                    getChildFragmentManager().beginTransaction()
                            .replace(R.id.contentVideo, youTubePlayerSupportFragment)
                            .commit();

                    // The API key is read from a string resource, and one of the listener's two
                    // methods runs once the player has connected or failed.
                    youTubePlayerSupportFragment.initialize(getString(R.string.api_key), new YouTubePlayer.OnInitializedListener() {
                        @Override
                        public void onInitializationSuccess(YouTubePlayer.Provider provider, YouTubePlayer youTubePlayer, boolean wasRestored) {
                            // When the player restored its own state, wasRestored is true and the
                            // video is not loaded again.
                            if (!wasRestored) {
                                String id = url.replace("https://www.youtube.com/embed/", "")
                                        .replace("https://www.youtube.com/watch?v=", "")
                                        .replace("http://www.youtube.com/embed/", "")
                                        .replace("http://www.youtube.com/watch?v=", "")
                                        .replace("?rel=0&showinfo=0", "")
                                        .replace("?rel=0", "");

                                youTubePlayer.loadVideo(id);
                            }
                        }

                        @Override
                        public void onInitializationFailure(YouTubePlayer.Provider provider, YouTubeInitializationResult youTubeInitializationResult) {
                            // The failure result is shown to the user in a short toast.
                            String errorMessage = "onInitializationFailure() " + youTubeInitializationResult;
                            Toast.makeText(mActivity, errorMessage, Toast.LENGTH_SHORT).show();
                        }
                    });

                    // Suspended the service to see videos
                    Utils.pauseServiceRadio(getActivity());
                } else {
                    Toast.makeText(mActivity, R.string.warning_no_video_url, Toast.LENGTH_SHORT).show();
                }
            }
        }
    };


    /**
     * It listens clicks RecyclerView
     */
    public interface OnClickCallBackListener {
        /**
         * url is the video link of the clicked row; it must be non-null, because the handler calls
         * trim on it.
         */
        void onItemClick(View view, int position, String url);
    }
}
