// Stand-in for the YouTube Android Player API's YouTubePlayerSupportFragment (video player
// service): an androidx fragment whose view is a YouTubePlayerView, initialized once the view
// exists.
package com.google.android.youtube.player;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

public class YouTubePlayerSupportFragment extends Fragment implements YouTubePlayer.Provider {

    private YouTubePlayerView playerView;
    private String developerKey;
    private YouTubePlayer.OnInitializedListener listener;

    public static YouTubePlayerSupportFragment newInstance() {
        return new YouTubePlayerSupportFragment();
    }

    /**
     * Any key succeeds here, since YouTubePlayerView always reports success; the player API checks
     * the key with its service and can report failure.
     */
    @Override
    public void initialize(String developerKey, YouTubePlayer.OnInitializedListener listener) {
        this.developerKey = developerKey;
        this.listener = listener;
        if (playerView != null) playerView.initialize(developerKey, listener);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        playerView = new YouTubePlayerView(getActivity());
        if (listener != null) playerView.initialize(developerKey, listener);
        return playerView;
    }

    @Override
    public void onDestroyView() {
        playerView = null;
        super.onDestroyView();
    }
}
