/*
 * Plays a live stream in place with a MediaController instead of opening another activity.
 * onCreateView hides the header in landscape, fills the title views and calls loadUrlTv. loadLive
 * attaches a MediaController, sets the stream URI and shows the play icon and progress bar until
 * the player is prepared, then starts playback and hides both.
 */
package org.aldenex.ui.fragments;

import android.app.Activity;
import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.MediaController;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import org.aldenex.R;

public class LiveTabletFragment extends Fragment {

    private Activity mActivity;
    private VideoView videoView;
    private MediaController mediaControls;
    private ProgressBar progressBar;
    private ImageView imgPlay;

    public static LiveTabletFragment newInstance() {
        return new LiveTabletFragment();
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
        // isLandscape comes from a resource flag, so the header is hidden according to the current
        // configuration.
        boolean isLandscape = getResources().getBoolean(R.bool.isLandscape);
        if (isLandscape) {
            RelativeLayout layoutHeaderUniversal = (RelativeLayout) view.findViewById(R.id.layoutHeaderUniversal);
            layoutHeaderUniversal.setVisibility(View.GONE);
        }

        imgPlay = (ImageView) view.findViewById(R.id.imgPlay);
        videoView = (VideoView) view.findViewById(R.id.videoView);
        progressBar = (ProgressBar) view.findViewById(R.id.progressBar);
        TextView txtTitle = (TextView) view.findViewById(R.id.txtTitle);
        TextView txtSubTitle =(TextView) view.findViewById(R.id.txtSubTitle);
        // The title is cleared and the subtitle uses the live_ string resource.
        txtTitle.setText("");
        txtSubTitle.setText(getString(R.string.live_));
        loadUrlTv();
        return view;
    }

    private void loadUrlTv() {
    }

    private void loadLive(String url) {
        try {
            // The controller is created on the first load and reused by later loadLive calls.
            if (mediaControls == null) {
                mediaControls = new MediaController(mActivity);
            }
            videoView.setMediaController(mediaControls);
            Uri uri = Uri.parse(url);
            videoView.setVideoURI(uri);
            videoView.requestFocus();
            // Both the play icon and the progress bar stay visible while buffering and are hidden
            // together once the player is prepared.
            imgPlay.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.VISIBLE);
            videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    videoView.start();
                    imgPlay.setVisibility(View.GONE);
                    progressBar.setVisibility(View.GONE);
                }
            });

        } catch (Exception e) {
            e.getStackTrace();
        }
    }
}
