/*
 * Defines the contract between the podcast detail screen, its presenter and its data source. The
 * view supplies the podcast or its id and receives the loaded podcast, episode lists and service
 * connection. The presenter loads data, controls playback and exposes the player and service
 * connection. The repository returns episodes remote, local or as favorites, and records favorites
 * and seek positions.
 */
package org.aldenex.screen.podcast.detail;

import android.content.ServiceConnection;

import com.google.android.exoplayer2.SimpleExoPlayer;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.List;

import org.aldenex.base.BaseView;
import org.aldenex.main.MainPresenter;
import org.aldenex.model.domain.podcast.Podcast;
import org.aldenex.model.domain.podcast.PodcastAudio;
import org.aldenex.screen.podcast.detail.service.PodcastCall;

public class PodcastDetailContract {
    public interface View extends BaseView<Presenter> {
        Podcast getPodcastParameter();
        /**
         * Returns null when no id was passed.
         */
        Integer getPodcastIdParameter();
        void onPodcastReady(Podcast podcast);
        void onServiceConnected(PodcastAudio audio);
        void onPodcastAudioResponse(List<PodcastAudio> audios);
        /**
         * True when the favorites list is selected.
         */
        boolean isSave();
        Podcast podcast();
    }

    public interface Presenter extends MainPresenter<View> {
        void loadPodcast();
        void fetchPodcastAudios();
        void fetchPodcastAudiosFavoritos();
        void play(PodcastAudio audio);
        void changeSpeed(float speed);
        void stop();
        void fetchDuration();
        void clearAudio();
        PodcastCall serviceCall();
        ServiceConnection service();
        PodcastAudio audio();
        SimpleExoPlayer exoPlayer();
        void favorite(PodcastAudio audio);
        /**
         * Compared by the activity against the player's current position to decide whether
         * playback has ended.
         */
        long duration();
    }

    public interface Repository {
        Single<Podcast> fetchPodcastDetail(Integer validatedPodcastId);
        Single<List<PodcastAudio>> fetchPodcastAudios(Podcast podcast);
        Single<List<PodcastAudio>> fetchPodcastAudiosLocal(Podcast podcast);
        Single<List<PodcastAudio>> fetchPodcastAudiosFavoritos(Podcast podcast);
        Completable favorite(PodcastAudio audio);
        void saveSeekTo(String audioTitle, long milliSeconds);
    }
}
