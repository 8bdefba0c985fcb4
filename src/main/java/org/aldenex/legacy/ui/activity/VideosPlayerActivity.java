/*
 * Plays one YouTube video with the YouTube Android Player API. On creation it pauses podcast and
 * radio playback and starts player setup with the api_key string resource. If setup fails, a short
 * toast shows the result. If it succeeds on a fresh start, the URL passed under VIDEO_URL_EXTRA is
 * reduced to a video id, which is loaded in the minimal player style.
 */
package org.aldenex.legacy.ui.activity;

import android.os.Bundle;
import android.widget.Toast;

import com.google.android.youtube.player.YouTubeBaseActivity;
import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubePlayer;
import com.google.android.youtube.player.YouTubePlayerView;

import org.aldenex.R;
import org.aldenex.legacy.util.Utils;

public class VideosPlayerActivity extends YouTubeBaseActivity implements YouTubePlayer.OnInitializedListener {

    /**
     * Callers put the full video URL, embed or watch form, under this key.
     */
    public static final String VIDEO_URL_EXTRA = "org.aldenex.legacy.ui.activity.VideosPlayerActivity.VIDEO_URL_EXTRA";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_videos_player);

        /** paar o Stream do RADIO/PODCAST. */
        Utils.pausePodCast(this);
        Utils.pauseServiceRadio(this);

        YouTubePlayerView youTubePlayerView = findViewById(R.id.videoPlay);
        // Setup is asynchronous. Its outcome arrives in one of the two callbacks below, with this
        // activity as the listener.
        youTubePlayerView.initialize(getString(R.string.api_key), this);
    }

    @Override
    public void onInitializationFailure(YouTubePlayer.Provider provider, YouTubeInitializationResult result) {
        // The toast text is the result's string form after a fixed prefix.
        String errorMessage = "onInitializationFailure() " + result;
        Toast.makeText(this, errorMessage, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onInitializationSuccess(YouTubePlayer.Provider provider, YouTubePlayer player, boolean wasRestored) {

        Bundle bd = getIntent().getExtras();

        // When wasRestored is true, the player has restored its own state, so the video is not
        // loaded again from the start.
        if (!wasRestored && bd != null) {
            String url = bd.getString(VIDEO_URL_EXTRA);

            if (url != null){
                // Strips the http and https embed and watch prefixes, then the "?rel=0&showinfo=0"
                // or "?rel=0" suffix. For example, an embed URL ending in "abc123?rel=0" gives
                // "abc123". Any other URL form passes through unchanged.
                String id = url.replace("https://www.youtube.com/embed/", "")
                        .replace("https://www.youtube.com/watch?v=", "")
                        .replace("http://www.youtube.com/embed/", "")
                        .replace("http://www.youtube.com/watch?v=", "")
                        .replace("?rel=0&showinfo=0", "")
                        .replace("?rel=0", "");

                player.loadVideo(id);
                // The minimal style is set right after loadVideo.
                player.setPlayerStyle(YouTubePlayer.PlayerStyle.MINIMAL);
            }
        }
    }
}
