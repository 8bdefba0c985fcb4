/*
 * Shows a live video placeholder with a play icon and a progress bar, and opens LiveActivity for
 * playback. loadLive points the VideoView at a stream URL and, once it is prepared, starts and
 * then pauses it, opening LiveActivity on the first prepare only. isRum records whether that
 * automatic launch is still pending and survives recreation under the EXTRA_VISIBLE key. Tapping
 * the play icon opens LiveActivity again.
 */
package org.aldenex.legacy.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.VideoView;

import androidx.fragment.app.Fragment;

import org.aldenex.R;
import org.aldenex.legacy.ui.activity.LiveActivity;

public class LiveFragment extends Fragment {

    private Activity mActivity;
    private ImageView imgPlay;
    private VideoView videoView;
    private ProgressBar progressBar;
    /**
     * True until the first prepare has launched LiveActivity; saved and restored so a rotation
     * does not launch it again.
     */
    private boolean isRum = true;

    public static LiveFragment newInstance() {
        return new LiveFragment();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof Activity) {
            this.mActivity = (Activity) context;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_live, container, false);
        imgPlay = (ImageView) view.findViewById(R.id.imgPlay);
        videoView =  (VideoView) view.findViewById(R.id.videoView);
        progressBar =  (ProgressBar) view.findViewById(R.id.progressBar);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Restored before loadUrlTv runs, so a recreated fragment does not repeat the automatic
        // launch.
        if(savedInstanceState != null)
        isRum = savedInstanceState.getBoolean("EXTRA_VISIBLE");
        loadUrlTv();
    }

    private void loadLive(String URL) {
        try {
            if(videoView != null) {
                Uri uri = Uri.parse(URL);
                videoView.setVideoURI(uri);
                videoView.requestFocus();
                // While the stream prepares, the play icon is hidden and the progress bar shown;
                // onPrepared swaps them back.
                imgPlay.setVisibility(View.GONE);
                progressBar.setVisibility(View.VISIBLE);
                videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                    public void onPrepared(MediaPlayer mp) {
                        videoView.start();
                        imgPlay.setVisibility(View.VISIBLE);
                        progressBar.setVisibility(View.GONE);
                        if(isRum) {
                            isRum = false;
                            if(mActivity != null)
                                startActivity(new Intent(mActivity, LiveActivity.class));
                        }

                        // Pausing right after start leaves the stream paused here, with the play
                        // icon visible.
                        videoView.pause();
                    }
                });

                // The icon gets its listener only once a URL has been loaded, so before that
                // tapping it does nothing.
                imgPlay.setOnClickListener(onClick);
            }
        } catch (Exception e) {
            e.getStackTrace();
        }

    }

    private void loadUrlTv() {
    }

    private final View.OnClickListener onClick  = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            startActivity(new Intent(mActivity, LiveActivity.class));
        }
    };

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBoolean("EXTRA_VISIBLE", isRum);
    }
}
