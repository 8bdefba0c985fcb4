/*
 * Shows one podcast's episode list and drives its playback through a bound player service. Startup
 * injects the presenter, reads the podcast from the intent and asks the presenter to load it.
 * Episode lists arriving in onPodcastAudioResponse build the adapter and bind the service. A bus
 * event or a service connection then posts mThreadProgress on mHandler, which reposts itself each
 * second to refresh the seek bar and countdown until playback ends. The tag on imgPlayer (0 idle,
 * 1 playing) is state shared between the click handler, the progress loop, showPlayer and
 * resetPlayer.
 */
package org.aldenex.screen.podcast.detail;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Service;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.SeekBar;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.PopupMenu;
import androidx.core.util.Pair;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import org.aldenex.App;
import org.aldenex.R;
import org.aldenex.base.BaseActivity;
import org.aldenex.databinding.ActivityPodcastDetailBinding;
import org.aldenex.legacy.service.download.InternalDownloadService;
import org.aldenex.legacy.service.download.PodcastDownloadRequest;
import org.aldenex.legacy.util.Utils;
import org.aldenex.model.domain.podcast.Podcast;
import org.aldenex.model.domain.podcast.PodcastAudio;
import org.aldenex.screen.podcast.detail.adapter.PodcastDetailAdapter;
import org.aldenex.screen.podcast.detail.adapter.PodcastDetailViewHolder;
import org.aldenex.screen.podcast.detail.adapter.PodcastNoRecordsAdapter;
import org.aldenex.screen.podcast.detail.di.PodcastDetailModule;
import org.aldenex.screen.podcast.detail.service.ExoPodcastService;
import org.aldenex.screen.podcast.detail.service.PodcastCall;
import org.aldenex.legacy.util.PermissionUtils;
import org.aldenex.util.Util;

public class PodcastDetailActivity extends BaseActivity implements PodcastDetailContract.View {
    public static final String PODCAST_ID_EXTRA_KEY = "org.aldenex.screen.podcast.detail.PodcastDetailActivity" +
            ".PODCAST_ID_EXTRA_KEY";
    /**
     * Passed to the storage permission check in download so the system can raise the permission
     * request.
     */
    private static final int STORAGE_PERMISSION_REQUEST_CODE = 753;
    /**
     * Remaining time in milliseconds at or above which the countdown format gains an hours field.
     */
    private static final long ONE_HOUR = 3600000L;
    private ActivityPodcastDetailBinding mBinding;
    @Inject public PodcastDetailContract.Presenter mPresenter;
    private Podcast mPodcast;
    private PodcastDetailAdapter mAdapter;
    /**
     * Posts and removes every run of the progress loop; onDestroy clears its pending posts.
     */
    @Nullable private Handler mHandler = new Handler();
    /**
     * Row position of the last episode tapped through the row play button, replayed together with
     * mAudio by the imgPlayer button.
     */
    private int mPosition;
    /**
     * Radio id checked when the speed sheet opens; resetPlayer sets it back to normal.
     */
    private int mSpeedCheckedId = R.id.rad_normal;
    private Calendar mCalendar;
    /**
     * Download held back while storage permission is requested, retried in
     * onRequestPermissionsResult.
     */
    private Pair<PodcastDetailViewHolder, PodcastAudio> mHolderAndAudio;
    private PodcastAudio mAudio;
    /**
     * At most one bus subscription is kept; bindService disposes the old one before subscribing
     * again.
     */
    @Nullable private Disposable mBusDisposable;
    private SwipeRefreshLayout.OnRefreshListener onRefresh = this::fetchPodcasts;
    /**
     * Used only as a Runnable posted to mHandler. Each run refreshes the seek bar first, then
     * either reposts itself after 1000 ms and shows the remaining time, or stops playback and
     * resets the player.
     */
    private Thread mThreadProgress = new Thread() {
        @Override public void run() {
            updateMediaPlayerProgress();
            // The loop continues only while presenter, audio and player exist and the position is
            // still below the duration; reaching the duration falls to the stop branch.
            boolean timeEnd = mPresenter != null
                    && mPresenter.audio() != null
                    && mPresenter.exoPlayer() != null
                    && mPresenter.duration() > mPresenter.exoPlayer().getCurrentPosition();
            if (timeEnd) {
                if (mHandler != null) mHandler.postDelayed(this, 1000);
                if (mCalendar == null) mCalendar = Calendar.getInstance();
                final long leftDuration = mPresenter.duration() - mPresenter.exoPlayer().getCurrentPosition();
                // Example: 125,000 ms left is below ONE_HOUR, so "mm:ss" is used and the text
                // reads 02:05; 3,600,000 ms or more switches to "hh:mm:ss".
                @SuppressLint("SimpleDateFormat")
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat(leftDuration >= ONE_HOUR ? "hh:mm:ss" : "mm:ss", Locale.getDefault());
                // The hour, minute, second and millisecond fields are zeroed and the remaining
                // milliseconds added, so the formatted minute and second fields hold the time
                // left.
                mCalendar = Calendar.getInstance();
                mCalendar.set(Calendar.HOUR, 0);
                mCalendar.set(Calendar.MINUTE, 0);
                mCalendar.set(Calendar.SECOND, 0);
                mCalendar.set(Calendar.MILLISECOND, 0);
                mCalendar.add(Calendar.MILLISECOND, (int) leftDuration);
                String formatedDuration = simpleDateFormat.format(mCalendar.getTime());
                // Tag 1 makes the next imgPlayer click stop playback and makes showPlayer skip. On
                // the first tick updateMediaPlayerProgress has already run with tag 0, so the
                // player panel is shown once.
                mBinding.imgPlayer.setTag(1);
                mBinding.imgPlayer.setImageResource(R.drawable.ic_stop_blue);
                mBinding.txtDuration.setText(formatedDuration);
                // The marquee scrolls only on a single selected line; a repeat limit of -1 keeps
                // it scrolling.
                mBinding.txtTitle.setEllipsize(TextUtils.TruncateAt.MARQUEE);
                mBinding.txtTitle.setSingleLine(true);
                mBinding.txtTitle.setMarqueeRepeatLimit(-1);
                mBinding.txtTitle.setSelected(true);
            } else if (mHandler != null && mPresenter != null) {
                mPresenter.stop();
                resetPlayer();
            }
        }
    };
    /**
     * Installed on the service call in onServiceConnected. Any code other than the two not-found
     * codes gets the generic failure toast, and every event resets the player and stops the
     * refresh spinner.
     */
    private final PodcastCall.EventListener onPlayerEvent = i -> {
        switch (i) {
            case ExoPodcastService.LOCAL_AUDIO_NOT_FOUND:
                toastLong(R.string.file_not_found);
                break;
            case ExoPodcastService.REMOTE_AUDIO_NOT_FOUND:
                toastLong(R.string.audio_not_found);
                break;
            default:
                toastLong(R.string.play_failed);
                break;
        }
        resetPlayer();
        mBinding.swipeContainer.setRefreshing(false);
    };

    /***********************************/
    /*****         LIFE CYLE        ****/
    /***********************************/
    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection runs first because onInitView uses mPresenter.
        onInitInject();
    }

    @Override protected void onPostCreate(@Nullable Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Loads the list for the selected tab only when mPodcast was already set from the intent
        // extras.
        fetchPodcasts();
    }

    @Override protected void onResume() {
        super.onResume();
        // On the first resume mAdapter is usually still null, so binding waits until
        // onPodcastAudioResponse calls bindService again.
        try { bindService(); } catch (Exception e) {e.printStackTrace();}
    }

    @Override public void onPause() {
        // Exceptions from unbinding, for example when no binding was made, are printed rather than
        // thrown.
        try { unbindService(mPresenter.service()); } catch (Exception e) {e.printStackTrace();};
        super.onPause();
    }

    @Override public void onInitInject() {
        getAppComponent().module(new PodcastDetailModule()).inject(this);
        onInitView();
    }

    @Override public void onInitView() {
        // Extras are read before the layout is bound so mPodcast is available to the later steps.
        onInitExtras();
        toolbar((mBinding = bindView(R.layout.activity_podcast_detail)).toolbar)
                .icon(R.drawable.ic_arrow_back_white_24dp).builder();
        mBinding.imgPlayer.setTag(0);
        mBinding.imgPlayer.setOnClickListener(v -> {
            // With tag 0 and a remembered audio the last tapped episode is played again; every
            // other case stops playback and resets.
            if (mBinding.imgPlayer.getTag() != null) {
                if ((int) mBinding.imgPlayer.getTag() == 0) {
                    if (mAudio != null) {
                        playAndStopPodcast(mPosition, mAudio);
                        return;
                    }
                }
                mPresenter.stop();
                resetPlayer();
            }
        });
        mBinding.imgForward.setOnClickListener(v -> showSpeed());
        mBinding.seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Only user drags seek; the loop's own setProgress calls arrive with fromUser
                // false and cause no seek.
                if (fromUser) mPresenter.exoPlayer().seekTo(progress);
            }
            @Override public void onStartTrackingTouch(SeekBar seekBar) {}
            @Override public void onStopTrackingTouch(SeekBar seekBar) {}
        });
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mBinding.swipeContainer.setColorSchemeResources(R.color.blue, R.color.orange, R.color.red, R.color.colorPrimary);
        mBinding.swipeContainer.setOnRefreshListener(onRefresh);
        // The view is attached before loadPodcast so the presenter can call back into it.
        mPresenter.attach(this);
        mPresenter.loadPodcast();
    }

    @Override protected void onStop() {
        super.onStop();
        // Calls notificationPause only when a service call exists and reports isWork.
        if (mPresenter.serviceCall() != null) {
            if (mPresenter.serviceCall().isWork()) mPresenter.serviceCall().notificationPause();
        }
    }

    @Override protected void onDestroy() {
        mPresenter.detachView();
        super.onDestroy();
        if(mHandler != null) {
            // Removing pending posts stops the loop from touching views after destruction.
            mHandler.removeCallbacks(mThreadProgress);
        }
    }

    /***********************************/
    /*****        INITIALIZE        ****/
    /***********************************/
    private void showSpeed() {
        // Opens a sheet with the current speed checked. A choice maps rad_normal to 1,
        // rad_one_half to 1.5 and rad_two to 2. Any choice dismisses the sheet and is remembered
        // for the next opening.
        BottomSheetDialog dialog = new BottomSheetDialog(this);
        dialog.setContentView(R.layout.activity_podcast_detail_forward_speed);
        RadioGroup radioGroup = dialog.findViewById(R.id.rdg_speed);
        if (radioGroup != null) {
            radioGroup.check(mSpeedCheckedId);
            radioGroup.setOnCheckedChangeListener((group, checkedId) -> {
                switch (checkedId) {
                    case R.id.rad_normal:
                        mPresenter.changeSpeed(1f);
                        break;
                    case R.id.rad_one_half:
                        mPresenter.changeSpeed(1.5f);
                        break;
                    case R.id.rad_two:
                        mPresenter.changeSpeed(2f);
                        break;
                }
                dialog.dismiss();
                mSpeedCheckedId = checkedId;
            });
        }
        dialog.show();
    }

    private void onInitExtras() {
        // Reads the parcelable stored under "podcast"; mPodcast stays null when the intent has no
        // extras.
        if (getIntent() != null && getIntent().getExtras() != null) mPodcast = getIntent().getParcelableExtra("podcast");
    }

    /***********************************/
    /*****         CALLBACK         ****/
    /***********************************/
    /******     CONTRACT PART     ******/
    @Override public Podcast getPodcastParameter() { return getIntent().getParcelableExtra("podcast"); }

    @Override public Integer getPodcastIdParameter() {
        Bundle extras = getIntent().getExtras();
        // Returns null when the key is absent, so callers can tell a missing id apart from 0.
        return extras != null && extras.containsKey(PODCAST_ID_EXTRA_KEY) ? extras.getInt(PODCAST_ID_EXTRA_KEY) : null;
    }

    @Override public void onPodcastReady(Podcast podcast) {
        mPodcast = podcast;
        mBinding.headerParalax
                .with(this)
                .title(mPodcast.title)
                .author(mPodcast.author)
                .episode(mPodcast.audios)
                .imageUrl(mPodcast.cover)
                .viewRoot(mBinding.appBar)
                .segmentedClick(index -> {
                    // Segment index 0 fetches all episodes; any other index fetches favorites.
                    if (index == 0) mPresenter.fetchPodcastAudios();
                    else mPresenter.fetchPodcastAudiosFavoritos();
                })
                .builder();
    }

    private void fetchPodcasts() {
        // Pull-to-refresh refetches for the selected segment and does nothing until a podcast is
        // known.
        if (mPodcast != null) {
            if (mBinding.headerParalax.segmented == 0) mPresenter.fetchPodcastAudios();
            else mPresenter.fetchPodcastAudiosFavoritos();
        }
    }

    /**
     * Builds the row overflow menu. "Play and save" starts playback and then the download; share
     * and delete act on the row's audio or position.
     */
    private void menuPopup(PodcastDetailViewHolder holder, int position, PodcastAudio audio) {
        boolean hasRede = Util.hasRede(this);
        PopupMenu popup = new PopupMenu(this, holder.getBinding().imgMore);
        popup.getMenuInflater().inflate(R.menu.menu_podcast_overflow, popup.getMenu());
        popup.setOnMenuItemClickListener(menuItem -> {
            switch (menuItem.getItemId()) {
                case R.id.menu_play:
                    playAndStopPodcast(position, audio);
                    break;
                case R.id.menu_save:
                    download(holder, audio);
                    break;
                case R.id.menu_play_save:
                    playAndStopPodcast(position, audio);
                    download(holder, audio);
                    break;
                case R.id.menu_shared:
                    popupShared(audio);
                    break;
                case R.id.menu_delete:
                    delete(position);
                    break;
            }
            return true;
        });
        // Play is hidden for an episode already playing, and when Util.hasRede is false and there
        // is no local file; save and play-save need a network and an episode not downloaded;
        // delete shows only for downloaded episodes.
        popup.getMenu().findItem(R.id.menu_play).setVisible((hasRede || !TextUtils.isEmpty(audio.audioLocalURL)) && !audio.playing);
        popup.getMenu().findItem(R.id.menu_save).setVisible(!audio.downloaded && hasRede);
        popup.getMenu().findItem(R.id.menu_play_save).setVisible(!audio.downloaded && hasRede);
        popup.getMenu().findItem(R.id.menu_delete).setVisible(audio.downloaded);
        popup.show();
    }

    private void popupShared(PodcastAudio audio) {
        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        // Shares the text as "title - shareURL".
        sendIntent.putExtra(Intent.EXTRA_TEXT, String.format("%s - %s", audio.title, audio.shareURL));
        sendIntent.setType("text/plain");
        startActivity(Intent.createChooser(sendIntent, getResources().getText(R.string.send_to)));
    }

    private void delete(int position) {
        // Does nothing when no list has been built.
        if (mAdapter != null) mAdapter.removeDownload(position);
    }

    private void download(PodcastDetailViewHolder holder, PodcastAudio audio) {
        // Without permission the holder and audio are kept and the method returns; the download
        // resumes only after both storage permissions are granted.
        if (!PermissionUtils.hasStoragePermission(this, STORAGE_PERMISSION_REQUEST_CODE)) {
            mHolderAndAudio = new Pair<>(holder, audio);
            return;
        }
        final PodcastDownloadRequest downloadRequest = new PodcastDownloadRequest(audio);
        final long downloadId = downloadRequest.getDownloadId(this);
        // A download id of -1 means no existing download, so the service is started. In both cases
        // the adapter then listens for that request on the row.
        if (downloadId == -1) {
            final Intent intent = new Intent(this, InternalDownloadService.class);
            intent.putExtra("org.aldenex.legacy.service.download.InternalDownloadService.URL_EXTRA", downloadRequest);
            startService(intent);
        }
        mAdapter.responseListener(downloadRequest, holder, true);
    }

    private void bindService() {
        try {
            if (mAdapter != null) {
                // Disposing first keeps repeated resumes from stacking subscriptions.
                if (mBusDisposable != null) mBusDisposable.dispose();
                addDisposable(mBusDisposable = ((App) getApplication())
                        .bus()
                        .toObservable()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(o -> {
                            // Removing before posting keeps a single loop chain running per bus
                            // event.
                            mHandler.removeCallbacks(mThreadProgress);
                            mHandler.post(mThreadProgress);
                        })
                );
                Intent mIntent = new Intent(this, ExoPodcastService.class);
                // The service is started as well as bound, so it keeps running when onPause
                // unbinds it.
                startService(mIntent);
                bindService(mIntent, mPresenter.service(), Service.BIND_AUTO_CREATE);
            }
        } catch (IllegalStateException e) {
            //Intentionally blank
        }
    }

    private void showPlayer(PodcastAudio audio) {
        // The panel is filled only while idle (tag 0) and with an audio present.
        final boolean canShowPlayer = mBinding.imgPlayer.getTag() != null
                && (int) mBinding.imgPlayer.getTag() == 0
                && audio != null;
        if (canShowPlayer) {
            mBinding.setAudio(audio);
            mBinding.executePendingBindings();
            mBinding.txtTitle.setText(audio.title);
            mBinding.txtTitle.setSelected(true);
            mBinding.swipeContainer.setRefreshing(false);
            // A hidden panel slides in after a 1000 ms delay.
            if (mBinding.playerContainer.getVisibility() == View.GONE)
                mBinding.playerContainer.postDelayed(() -> Utils.showHideUpDown(false, mBinding.playerContainer), 1000l);
        }
    }

    private void updateMediaPlayerProgress() {
        if (mPresenter.exoPlayer() != null) {
            // The seek bar works in the same units as duration() and the player position.
            mBinding.seekBar.setMax((int) mPresenter.duration());
            mBinding.seekBar.setProgress((int) mPresenter.exoPlayer().getCurrentPosition());
            showPlayer(mPresenter.audio());
        }
    }

    private void resetPlayer() {
        mSpeedCheckedId = R.id.rad_normal;
        // The rest of the reset is skipped until both the list and a service call exist.
        if (mAdapter != null && mPresenter.serviceCall() != null) {
            mAdapter.notifyResetPlaying();
            mPresenter.clearAudio();
            if(mHandler != null) mHandler.removeCallbacks(mThreadProgress);
            mBinding.imgPlayer.setTag(0);
            mBinding.imgPlayer.setImageResource(R.drawable.ic_play_blue);
        }
    }

    /**
     * Toggles a row. Tapping the playing row only stops it. Tapping another row stops the current
     * one, then marks the new row and starts it with the spinner on.
     */
    private void playAndStopPodcast(int position, PodcastAudio audio) {
        if (Util.hasRede(this) || !TextUtils.isEmpty(audio.audioLocalURL) ) {
            // Read before stop and reset run, so the toggle uses the state at tap time.
            final boolean isAlreadyPlaying = audio.playing;
            if (mAdapter != null) {
                mPresenter.stop();
                resetPlayer();
                if (!isAlreadyPlaying) {
                    onLoading(true);
                    mAdapter.notifyAudioPlaying(position);
                    mPresenter.play(audio);
                }
            }
        } else  Toast.makeText(this, R.string.your_device_has_no_connection_the_data_displayed_is_local, Toast.LENGTH_SHORT).show();
    }

    @Override public void onServiceConnected(PodcastAudio audio) {
        // Registered on each connection so player errors reach this screen.
        mPresenter.serviceCall().setEventListener(onPlayerEvent);
        if (mAdapter != null) {
            if (audio != null && mPodcast != null) {
                // An audio from another podcast hides the panel; an audio from this podcast marks
                // its row and restarts the progress loop.
                if (mPodcast.id != audio.podcastId) {
                    mBinding.playerContainer.setVisibility(View.GONE);
                } else {
                    mAdapter.notifyAudioPlaying(audio);
                    mHandler.removeCallbacks(mThreadProgress);
                    mHandler.post(mThreadProgress);
                }
            }
        }
    }

    @Override public void onLoading(boolean isLoading) { mBinding.swipeContainer.setRefreshing(isLoading);}

    /**
     * True while the second segment (favorites) is selected.
     */
    @Override public boolean isSave() { return mBinding != null && mBinding.headerParalax.segmented == 1;}

    @Override public Podcast podcast() {return mPodcast;}

    @Override public void onError(Throwable throwable) { }

    @Override public void onPodcastAudioResponse(List<PodcastAudio> audios) {
        // An empty list shows a placeholder and leaves mAdapter as it was.
        if (audios.size() == 0) mBinding.recyclerView.setAdapter(new PodcastNoRecordsAdapter());
        else {
            PodcastAudio audio = null;
            final boolean isServiceWorking = mPresenter.serviceCall() != null;
            // The current audio is passed only when a service call exists, so the adapter can mark
            // the playing row.
            if (isServiceWorking) audio = mPresenter.audio();
            mAdapter = new PodcastDetailAdapter(this, audios, audio, this);
            // The adapter's callDownload callback is routed to the presenter's favorite.
            mAdapter.callDownload((index, audioCall) -> mPresenter.favorite(audioCall));
            mAdapter.moreClick((mHolder, mAudio, position) -> menuPopup(mHolder, position, mAudio));
            mAdapter.playAndStopClick((view, audio1, position) -> {
                // Remembered so the imgPlayer button can play this episode again.
                mAudio = audio1;
                mPosition = position;
                playAndStopPodcast(mPosition, mAudio);
            });
            mBinding.recyclerView.setAdapter(mAdapter);
            // Binds now that the adapter exists, which the earlier onResume call could not do.
            bindService();
        }
    }

    @Override public void onBackPressed() {
        super.onBackPressed();
        finish(ActivityAnimation.TRANSLATE_RIGHT);
    }

    /*************************************/
    /*****         CALLBACK API       ****/
    /*************************************/
    @Override public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Both write and read permissions must be granted and a download must be pending; any
        // other outcome shows the warning toast.
        final boolean hasStoragePermissionGranted = PermissionUtils.isPermissionGranted(permissions, grantResults, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        final boolean hasReadStoragePermissionGranted = PermissionUtils.isPermissionGranted(permissions, grantResults, Manifest.permission.READ_EXTERNAL_STORAGE);
        if(hasStoragePermissionGranted && hasReadStoragePermissionGranted) {
            if(mHolderAndAudio != null && mHolderAndAudio.second != null) {
                download(mHolderAndAudio.first, mHolderAndAudio.second);
                return;
            }
        }
        toastLong(R.string.permission_not_granted_warning);
    }
}
