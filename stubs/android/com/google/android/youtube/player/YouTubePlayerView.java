// Stand-in for the YouTube Android Player API's YouTubePlayerView (video player service). No
// video service exists here: the view shows the id of the video loaded into its player, and
// initialize() reports success on the main thread.
package com.google.android.youtube.player;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

public class YouTubePlayerView extends FrameLayout implements YouTubePlayer.Provider {

    private final TextView screen;

    public YouTubePlayerView(Context context) {
        this(context, null);
    }

    public YouTubePlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
        screen = new TextView(context);
        screen.setTextColor(Color.WHITE);
        screen.setGravity(Gravity.CENTER);
        addView(screen, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    @Override
    public void initialize(String developerKey, final YouTubePlayer.OnInitializedListener listener) {
        final YouTubePlayer.Provider provider = this;
        new Handler(Looper.getMainLooper()).post(() ->
                listener.onInitializationSuccess(provider, new Player(), false));
    }

    private class Player implements YouTubePlayer {
        @Override
        public void loadVideo(String videoId) {
            screen.setText("\u25B6 " + videoId);
        }

        @Override
        public void setPlayerStyle(PlayerStyle style) {
        }
    }
}
