/*
 * Plays a live stream preview in a VideoView and sends the user to LiveActivity for viewing.
 * loadLive points the view at a URL and shows a progress bar until the player is prepared, then
 * starts and pauses playback and shows a play button that opens LiveActivity. On the first
 * prepared stream isRum opens LiveActivity automatically, and the flag is kept across recreation
 * through the saved Bundle.
 */
package org.aldenex.ui.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.VideoView;

import org.aldenex.R;
import org.aldenex.ui.activities.LiveActivity;

public class LiveFragment extends Fragment {

    private ImageView imgPlay;
    private VideoView videoView;
    private ProgressBar progressBar;
    private Activity mActivity;
    /**
     * True until the first automatic launch of LiveActivity; it is stored under the
     * "EXTRA_VISIBLE" key.
     */
    private boolean isRum = true;

    public static LiveFragment newInstance() {
        return new LiveFragment();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof Activity) {
            mActivity = (Activity) context;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_live, container, false);
        imgPlay = (ImageView) view.findViewById(R.id.imgPlay);
        videoView = (VideoView) view.findViewById(R.id.videoView);
        progressBar = (ProgressBar) view.findViewById(R.id.progressBar);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (savedInstanceState != null) {
            // A restored false keeps LiveActivity from being opened again by itself after
            // recreation.
            isRum = savedInstanceState.getBoolean("EXTRA_VISIBLE");
        }
        loadUrlTv();
    }

    private void loadUrlTv() {
    }

    private void loadLive(String url) {
        try {
            if (videoView != null) {
                Uri uri = Uri.parse(url);
                videoView.setVideoURI(uri);
                videoView.requestFocus();
                // The play button is hidden and the progress bar shown while the stream is
                // buffering; onPrepared swaps them back.
                imgPlay.setVisibility(View.GONE);
                progressBar.setVisibility(View.VISIBLE);
                videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                    @Override
                    public void onPrepared(MediaPlayer mp) {
                        videoView.start();
                        imgPlay.setVisibility(View.VISIBLE);
                        progressBar.setVisibility(View.GONE);

                        if (isRum) {
                            isRum = false;
                            if (mActivity != null) {
                                startActivity(new Intent(mActivity, LiveActivity.class));
                            }
                        }

                        // Playback is paused right after starting, so the preview does not keep
                        // running here; the play button opens LiveActivity instead.
                        videoView.pause();

                    }
                });

                imgPlay.setOnClickListener(onClick);
            }
        } catch (Exception e) {
            e.getStackTrace();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBoolean("EXTRA_VISIBLE", isRum);
    }

    private final View.OnClickListener onClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // mActivity is the host captured in onAttach.
            startActivity(new Intent(mActivity, LiveActivity.class));
        }
    };


}
