/*
 * Shows one video list for a section index and plays the chosen video in an embedded YouTube
 * player. onAttach saves the activity and the landscape flag; onCreateView then reads the section,
 * fills the header texts only in portrait, and puts the matching list into contentList. Each list
 * reports a click with a URL to onClickCallBackListener. The listener puts a new player fragment
 * in contentVideo, reduces the URL to a video ID, loads it and pauses the radio service. onDestroy
 * clears mActivity, so clicks that arrive later are ignored.
 */
package org.aldenex.ui.fragments;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubePlayer;
import com.google.android.youtube.player.YouTubePlayerSupportFragment;

import org.aldenex.R;
import org.aldenex.ui.base.BaseFragment;
import org.aldenex.util.Utils;

public class MainTvUniversalFragment extends BaseFragment
{

    private Activity mActivity;
    private boolean  isLandscape;
    /**
     * Section index from the arguments; sections 1, 2, 3 and 6 have a list and header text.
     */
    private int      position;

    public static MainTvUniversalFragment newInstance(int position)
    {
        MainTvUniversalFragment fragment = new MainTvUniversalFragment();
        Bundle args = new Bundle();
        args.putInt("EXTRA_POSTION", position);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState)
    {
        View view = inflater.inflate(R.layout.fragment_main_tv_universal, container, false);

        position = getArguments().getInt("EXTRA_POSTION");

        // isLandscape was set in onAttach; in landscape the header is left as the layout defines
        // it.
        if (!isLandscape)
        {
            configureTextTop(view);
        }
        configureFragment();

        return view;
    }

    private void configureTextTop(View view)
    {
        TextView txtTop = (TextView) view.findViewById(R.id.txtTop);
        TextView txtTitle = (TextView) view.findViewById(R.id.txtTitle);
        TextView txtSubTitle = (TextView) view.findViewById(R.id.txtSubTitle);
        // Other section values keep the layout's default texts.
        switch (position)
        {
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
                // Section 6 also hides the top text view.
                txtTop.setVisibility(View.GONE);
                break;
        }
    }

    private void configureFragment()
    {

        // Stays null for an unknown section, and then nothing is added to contentList.
        Fragment fragment = null;

        switch (position)
        {
            case 1:
                fragment = HolyWorkshipFragment.newInstance();
                ((HolyWorkshipFragment) fragment).setOnClickCallBackListener(onClickCallBackListener);
                break;
            case 2:
                fragment = TheLoveSchoolFragment.newInstance();
                ((TheLoveSchoolFragment) fragment).setOnClickCallBackListener(onClickCallBackListener);
                break;
            case 3:
                fragment = _WordFriendFragment.newInstance();
                ((_WordFriendFragment) fragment).setOnClickCallBackListener(onClickCallBackListener);
                break;
            case 6:
                fragment = VideosYouTubeFragment.newInstance();
                ((VideosYouTubeFragment) fragment).setOnClickCallBackListener(onClickCallBackListener);
                break;
        }

        if (fragment != null)
        {
            // replace rather than add, so a rebuilt view swaps out any earlier list instead of
            // stacking a second one.
            getChildFragmentManager().beginTransaction().replace(R.id.contentList, fragment).commit();
        }
    }

    @Override
    public void onAttach(Context context)
    {
        super.onAttach(context);
        if (context instanceof Activity)
        {
            mActivity = (Activity) context;
        }
        isLandscape = getResources().getBoolean(R.bool.isLandscape);
    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();
        mActivity = null;
    }

    private final OnClickCallBackListener onClickCallBackListener = new OnClickCallBackListener()
    {
        @Override
        public void onItemClick(View view, int position, final String url)
        {
            // A click after onDestroy finds mActivity null and does nothing.
            if (mActivity != null)
            {
                // A blank or whitespace-only URL shows a warning toast instead of starting a
                // player.
                if (!(url.trim().equals("")))
                {
                    // A fresh player fragment is made for each click and replaces the earlier one
                    // in contentVideo.
                    final YouTubePlayerSupportFragment youTubePlayerFragment = YouTubePlayerSupportFragment.newInstance();

                    getChildFragmentManager().beginTransaction().replace(R.id.contentVideo, youTubePlayerFragment).commit();
                    // Initialization is asynchronous; the video loads only in the success
                    // callback.
                    youTubePlayerFragment.initialize(getString(R.string.api_key), new YouTubePlayer.OnInitializedListener()
                    {
                        @Override
                        public void onInitializationSuccess(YouTubePlayer.Provider provider, final YouTubePlayer player, boolean b)
                        {
                            // The flag is true when the player restored a previous state, and only
                            // a fresh player loads the clicked video.
                            if (!b)
                            {
                                // The http and https forms of the embed and watch URL prefixes are
                                // removed, leaving the video ID and any trailing query.
                                String videoId = url.replace("https://www.youtube.com/embed/", "");
                                videoId = videoId.replace("https://www.youtube.com/watch?v=", "");
                                videoId = videoId.replace("http://www.youtube.com/embed/", "");
                                videoId = videoId.replace("http://www.youtube.com/watch?v=", "");
                                // The longer query is removed before the shorter one; in the
                                // reverse order, removing "?rel=0" from "ID?rel=0&showinfo=0"
                                // would leave "ID&showinfo=0".
                                videoId = videoId.replace("?rel=0&showinfo=0", "");
                                videoId = videoId.replace("?rel=0", "");
                                player.loadVideo(videoId);
                            }
                        }

                        @Override
                        public void onInitializationFailure(YouTubePlayer.Provider provider, YouTubeInitializationResult youTubeInitializationResult)
                        {
                            // The failure result is shown as text in a short toast.
                            Toast.makeText(mActivity, "onInitializationFailure() " + youTubeInitializationResult, Toast.LENGTH_SHORT).show();
                        }
                    });

                    // Pauses the radio service right after player setup begins, without waiting
                    // for initialization to finish.
                    Utils.pauseServiceRadio(getActivity());
                }
                else
                {
                    Toast.makeText(mActivity, R.string.warning_no_video_url, Toast.LENGTH_SHORT).show();
                }
            }

        }

    };

    public interface OnClickCallBackListener
    {
        void onItemClick(View view, int position, String url);
    }

}
