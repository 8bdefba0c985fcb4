/*
 * Shows a live stream inline on tablets in the shared live layout, with its own media controls
 * instead of a separate activity. onCreateView hides the header in landscape, fills the title
 * fields and calls loadUrlTv. loadLive attaches a MediaController, sets the stream URI and starts
 * playback once the VideoView is prepared.
 */
package org.aldenex.legacy.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.MediaController;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.fragment.app.Fragment;

import org.aldenex.R;

public class LiveTabletFragment extends Fragment {

    private MediaController mediaControls;
    private Activity mActivity;
    private ImageView imgPlay;
    private VideoView videoView;
    private ProgressBar progressBar;

    public static LiveTabletFragment newInstance() {
        return new LiveTabletFragment();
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

        // In landscape the header row is hidden; isLandscape is a resource value, so it follows
        // the current configuration.
        if(getResources().getBoolean(R.bool.isLandscape)) {
            RelativeLayout layoutHeaderUniversal = (RelativeLayout) view.findViewById(R.id.layoutHeaderUniversal);
            layoutHeaderUniversal.setVisibility(View.GONE);
        }
        imgPlay =  (ImageView) view.findViewById(R.id.imgPlay);
        videoView =  (VideoView) view.findViewById(R.id.videoView);
        progressBar =  (ProgressBar) view.findViewById(R.id.progressBar);
        TextView txtTitle =  (TextView) view.findViewById(R.id.txtTitle);
        TextView txtSubTitle =  (TextView) view.findViewById(R.id.txtSubTitle);

        // The title is cleared and only the live label is shown, as the subtitle.
        txtTitle.setText("");
        txtSubTitle.setText(getString(R.string.live_));
        loadUrlTv();
        return view;
    }

    private void loadLive(String url) {
        try {
            // One MediaController is created lazily for the host activity and reused on later
            // calls.
            if(mediaControls == null) {
                mediaControls = new MediaController(mActivity);
            }
            videoView.setMediaController(mediaControls);

            Uri uri = Uri.parse(url);
            videoView.setVideoURI(uri);
            videoView.requestFocus();
            // Both the play icon and the progress bar show while preparing; onPrepared hides both
            // once playback starts.
            imgPlay.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.VISIBLE);
            videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                public void onPrepared(MediaPlayer mp) {
                    // Playback starts on prepare and keeps running, unlike LiveFragment, which
                    // pauses right after starting.
                    videoView.start();
                    imgPlay.setVisibility(View.GONE);
                    progressBar.setVisibility(View.GONE);

                }
            });
        } catch (Exception e) {
            e.getStackTrace();
        }
    }

    private void loadUrlTv() {
    }
}
