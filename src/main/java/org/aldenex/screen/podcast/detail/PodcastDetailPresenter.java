/*
 * Runs a podcast detail screen. It shows a podcast that was passed in, or fetches it by id. It
 * then loads the podcast's audio list, either the full list or the favorites, and relays playback
 * commands to a bound playback service. Repository work is subscribed on the io scheduler and
 * delivered on the ui scheduler. Each callback re-reads the view and drops its result if the view
 * is gone. Playback calls, and the two getters that return 0 or null, only reach the service after
 * the connection from service() has been bound and onServiceConnected has set mServiceCall.
 */
package org.aldenex.screen.podcast.detail;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.text.TextUtils;

import com.google.android.exoplayer2.SimpleExoPlayer;

import java.util.List;

import javax.inject.Inject;

import org.aldenex.base.BasePresenter;
import org.aldenex.data.scheduler.BaseScheduler;
import org.aldenex.model.domain.podcast.Podcast;
import org.aldenex.model.domain.podcast.PodcastAudio;
import org.aldenex.screen.podcast.detail.service.PodcastBinder;
import org.aldenex.screen.podcast.detail.service.PodcastCall;

public class PodcastDetailPresenter extends BasePresenter<PodcastDetailContract.View> implements PodcastDetailContract.Presenter {

    private PodcastDetailContract.Repository mRepository;
    /**
     * Set in onServiceConnected and cleared in onServiceDisconnected; while it is null, the
     * playback methods do nothing or return null or 0.
     */
    private PodcastCall mServiceCall;
    /**
     * Created lazily by service() and then reused, so every caller gets the same connection
     * object.
     */
    private ServiceConnection mServiceConnection;

    @Inject
    public PodcastDetailPresenter(PodcastDetailContract.Repository repository, BaseScheduler scheduler) {
        super(scheduler);
        mRepository = repository;
    }

    @Override
    public PodcastDetailContract.View getView() {
        return super.getView();
    }

    @Override
    public void loadPodcast() {

        if (getView() == null){
            return;
        }

        // A podcast handed over by the view skips the network; in that branch no audio list is
        // requested here.
        Podcast podcastParameter = getView().getPodcastParameter();
        if (podcastParameter != null) {
            getView().onPodcastReady(podcastParameter);
        }else {
            onLoading(true);
            Integer podcastIdParameter = getView().getPodcastIdParameter();
            // If the id is absent from the fetched list, the repository emits
            // NoSuchElementException, which ends in onErrorLoading and hides the spinner.
            addDisposable(mRepository.fetchPodcastDetail(podcastIdParameter)
                    .subscribeOn(getScheduler().io())
                    .observeOn(getScheduler().ui())
                    .subscribe((podcast) ->{
                                PodcastDetailContract.View view = getView();
                                if (view == null) return;
                                onLoading(false);
                                view.onPodcastReady(podcast);
                                // Only the shown tab's list is requested: both results go to
                                // the same view callback.
                                if (view.isSave()) fetchPodcastAudiosFavoritos();
                                else fetchPodcastAudios();
                            },
                            this::onErrorLoading
                    )
            );
        }
    }

    /**
     * Save as favorite
     */
    @Override
    public void favorite(PodcastAudio audio) {
        // onLoading already checks for a view, so this guard changes nothing about when the
        // spinner shows.
        if (getView() != null)
            onLoading(true);

        addDisposable(mRepository.favorite(audio)
                .subscribeOn(getScheduler().io())
                .observeOn(getScheduler().ui())
                .subscribe(()-> {
                    PodcastDetailContract.View view = getView();
                    if(view == null) return;

                    // After the DAO update, the favorites tab reloads favorites so the list
                    // reflects the change; the full-list tab reloads only when the audio has no
                    // local URL, otherwise it just hides the spinner.
                    if (view.isSave()) {
                        fetchPodcastAudiosFavoritos();
                    }else{
                        if (TextUtils.isEmpty(audio.audioLocalURL)) {
                            fetchPodcastAudios();
                        }else {
                            onLoading(false);
                        }
                    }
                },
                this::onErrorLoading
        ));
    }

    /**
     * Return lists of podcast
     */
    @Override
    public void fetchPodcastAudios() {
        // The view is captured once; if it is null, nothing is requested and the spinner is left
        // untouched.
        PodcastDetailContract.View view = getView();
        if (getView() != null) {
            onLoading(true);
            Podcast podcast = view.podcast();
            addDisposable(mRepository.fetchPodcastAudios(podcast)
                    .onErrorResumeNext((error)-> {
                        return mRepository.fetchPodcastAudiosLocal(podcast);
                    })
                    .subscribeOn(getScheduler().io())
                    .observeOn(getScheduler().ui())
                    .subscribe((lists)->{
                        onLoading(false);
                        onPodcastAudioResponse(lists);
                    },
                    this::onErrorLoading)
            );
        }
    }

    /**
     * Return favorite audios of the podcast
     */
    @Override
    public void fetchPodcastAudiosFavoritos() {
        if (getView() != null) {
            onLoading(true);
            // Favorites come only from the local store, with no remote request and no fallback.
            addDisposable(mRepository.fetchPodcastAudiosFavoritos(getView().podcast())
                    .subscribeOn(getScheduler().io())
                    .observeOn(getScheduler().ui())
                    .subscribe((lists)->{
                        onLoading(false);
                        onPodcastAudioResponse(lists);
                    },
                    this::onErrorLoading)
            );
        }
    }

    @Override
    public void fetchDuration() {

    }

    /**
     * Results arriving after the view detached are dropped.
     */
    private void onPodcastAudioResponse(List<PodcastAudio> lists) {
        PodcastDetailContract.View view = getView();
        if (view == null) return;
        view.onPodcastAudioResponse(lists);
    }

    private void onErrorLoading(Throwable error) {
        // The spinner is hidden before the view check, matching the success paths.
        onLoading(false);
        PodcastDetailContract.View view = getView();
        if (view == null) return;
        view.onError(error);
    }

    private void onLoading(boolean isLoading) {
        PodcastDetailContract.View view = getView();
        if (view == null) return;
        view.onLoading(isLoading);
    }

    /**
     * STOP MEDIA PLAYER
     */
    @Override
    public void stop() {
        // With no bound service, nothing happens, including no change to the loading state.
        if (mServiceCall != null) {
            mServiceCall.stop();
            onLoading(false);
        }
    }

    @Override
    public void play(PodcastAudio audio) {
        if (mServiceCall != null) {
            mServiceCall.play(audio);
        }
    }

    @Override
    public void changeSpeed(float speed) {
        if (mServiceCall != null) {
            mServiceCall.changeSpeed(speed);
        }
    }

    @Override
    public PodcastAudio audio() {
        return mServiceCall != null ? mServiceCall.audio() : null;
    }

    @Override
    public void clearAudio() {
        if (mServiceCall != null) {
            mServiceCall.clearAudio();
        }
    }

    @Override
    public long duration() {
        // Returns 0 until the service is bound.
        return mServiceCall != null ? mServiceCall.getDuration() : 0;
    }

    @Override
    public SimpleExoPlayer exoPlayer() {
        // Reading the player also stores the current audio's playback position as a side effect,
        // keyed by id and podcastId joined as text: id 12 and podcastId 3 give "123".
        if (audio() != null && mServiceCall.getExoPlayer() != null) {
            String idPodcastAudio = "" + audio().id + audio().podcastId;
            mRepository.saveSeekTo(idPodcastAudio, mServiceCall.getExoPlayer().getContentPosition());
        }
        return mServiceCall != null ? mServiceCall.getExoPlayer() : null;
    }

    @Override
    public PodcastCall serviceCall() {
        return mServiceCall;
    }

    @Override
    public ServiceConnection service() {
        // One connection per presenter, so the activity unbinds the connection it bound.
        if (mServiceConnection != null) return mServiceConnection;
        return mServiceConnection = new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName className, IBinder service) {
                // The binder is assumed to be a PodcastBinder; the view is told only when the
                // service already holds an audio, so the screen can restore an ongoing playback.
                PodcastBinder binder = (PodcastBinder) service;
                mServiceCall = binder.getService();
                if (getView() != null && mServiceCall != null && mServiceCall.audio() != null) {
                    getView().onServiceConnected(mServiceCall.audio());
                }
            }

            @Override
            public void onServiceDisconnected(ComponentName className) {
                // Stopping and clearing here makes later playback calls no-ops until the service
                // reconnects.
                if (mServiceCall != null) {
                    mServiceCall.stop();
                    mServiceCall = null;
                }
            }
        };
    }
}
