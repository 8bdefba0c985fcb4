// Stand-in for the YouTube Android Player API's YouTubePlayer (video player service).
package com.google.android.youtube.player;

/**
 * Offers only loadVideo and setPlayerStyle, unlike the YouTube Android Player API, whose player
 * can also play, pause and seek.
 */
public interface YouTubePlayer {

    void loadVideo(String videoId);

    void setPlayerStyle(PlayerStyle style);

    enum PlayerStyle {
        DEFAULT, MINIMAL, CHROMELESS
    }

    interface Provider {
        void initialize(String developerKey, OnInitializedListener listener);
    }

    interface OnInitializedListener {
        void onInitializationSuccess(Provider provider, YouTubePlayer player, boolean wasRestored);

        void onInitializationFailure(Provider provider, YouTubeInitializationResult result);
    }
}
