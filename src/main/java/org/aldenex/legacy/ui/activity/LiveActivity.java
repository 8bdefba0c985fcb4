package org.aldenex.legacy.ui.activity;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.MediaController;
import android.widget.ProgressBar;
import android.widget.VideoView;

import org.aldenex.R;
import org.aldenex.legacy.model.stream.StreamList;
import org.aldenex.legacy.retrofit.StreamTvRequestManager;
import org.aldenex.legacy.ui.base.BaseAppCompatActivity;
import org.aldenex.legacy.util.UtilAnalytics;
import org.aldenex.legacy.util.Utils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Live TV (router code 14 outside Portugal and France, and the live tab): plays the first TV
 * stream of the language full screen.
 */
public class LiveActivity extends BaseAppCompatActivity {

    private VideoView mVideoView;
    private ProgressBar mProgressBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_live);

        mVideoView = findViewById(R.id.videoView);
        mProgressBar = findViewById(R.id.progressBar);
        findViewById(R.id.layout_close).setOnClickListener(v -> finish(ActivityAnimation.FADE));
        mVideoView.setMediaController(new MediaController(this));
        mVideoView.setOnPreparedListener(mp -> {
            mProgressBar.setVisibility(View.GONE);
            mVideoView.start();
        });

        initGoogleAnalytics(UtilAnalytics.getScreenNameLive(this));

        if (Utils.checkConnection(this)) {
            StreamTvRequestManager.list(this, new Callback<StreamList>() {
                @Override
                public void onResponse(Call<StreamList> call, Response<StreamList> response) {
                    if (response.body() != null && response.body().streamList != null
                            && response.body().streamList.size() > 0) {
                        mVideoView.setVideoURI(Uri.parse(response.body().streamList.get(0).getUrl()));
                    } else {
                        mProgressBar.setVisibility(View.GONE);
                        Utils.toastLong(LiveActivity.this, R.string.warning_no_data);
                    }
                }

                @Override
                public void onFailure(Call<StreamList> call, Throwable t) {
                    mProgressBar.setVisibility(View.GONE);
                    Utils.toastLong(LiveActivity.this, R.string.failed_request);
                }
            });
        } else {
            mProgressBar.setVisibility(View.GONE);
        }
    }
}
