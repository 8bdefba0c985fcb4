/*
 * Provides the detail screen's data. Podcasts and audio lists come from the remote endpoint, audio
 * rows and favorite state live in the local DAO, and playback positions are kept in preferences.
 * The podcast language is read once in the constructor and is used both to tag fetched audios and
 * to filter local queries. Fetched audios are written to the DAO before they are emitted, and that
 * copy is what the presenter's local fallback later reads.
 */
package org.aldenex.screen.podcast.detail;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.List;
import java.util.NoSuchElementException;

import javax.inject.Inject;

import org.aldenex.data.local.PreferencesHelper;
import org.aldenex.data.remote.endpoint.EndPointHelper;
import org.aldenex.model.domain.podcast.Podcast;
import org.aldenex.model.domain.podcast.PodcastAudio;
import org.aldenex.model.domain.podcast.dao.PodcastDAO;

public class PodcastDetailRepository implements PodcastDetailContract.Repository{

    private PodcastDAO podcastDAO;
    private EndPointHelper endPointHelper;
    private PreferencesHelper preferencesHelper;
    private String language;

    @Inject
    public PodcastDetailRepository(PodcastDAO podcastDAO, EndPointHelper endPointHelper, PreferencesHelper preferencesHelper) {
        this.podcastDAO = podcastDAO;
        this.endPointHelper = endPointHelper;
        this.preferencesHelper = preferencesHelper;
        // Fixed at construction, so a language change made afterwards is not seen by this
        // instance.
        language = preferencesHelper.currentLanguagePodcast();
    }

    /**
     * Update local each item when selected a podcast item as favorite
     */
    @Override
    public Completable favorite(PodcastAudio audio) {
        // The DAO write runs only on subscription, on the caller's scheduler; an exception thrown
        // inside create is delivered to onError.
        return Completable.create(callback -> {
            podcastDAO.update(audio.id, audio.audioLocalURL);
            callback.onComplete();
        });
    }

    /**
     * Return list of audios by id
     */
    @Override
    public Single<List<PodcastAudio>> fetchPodcastAudios(Podcast podcast) {
        return endPointHelper.fetchPodcastAudios(podcast.id)
                .map((podcastAudios -> {
                    // Each audio gets the current language and the podcast's author before
                    // insertion, so later local queries by podcast id and language can find it.
                    for (PodcastAudio audios : podcastAudios) {
                        audios.language = language;
                        audios.author = podcast.author;
                        podcastDAO.insertAudio(audios);
                    }
                    return podcastAudios;
                }));
    }

    /**
     * Return saved audios
     */
    @Override
    public Single<List<PodcastAudio>> fetchPodcastAudiosLocal(Podcast podcast) {
        return podcastDAO.fetchPodcastAudios(podcast.id, language).toSingle();
    }

    /**
     * Return favorite audios
     */
    @Override
    public Single<List<PodcastAudio>> fetchPodcastAudiosFavoritos(Podcast podcast) {
        return podcastDAO.fetchPodcastAudiosFavorite(podcast.id, language).toSingle();
    }

    /**
     * Save playback position of an audio
     */
    @Override
    public void saveSeekTo(String idPodcastAudio, long seekTo) {
        preferencesHelper.saveSeekTo(idPodcastAudio, seekTo);
    }

    /**
     * Return podcast detail with the given id
     */
    @Override
    public Single<Podcast> fetchPodcastDetail(Integer podcastId) {
        // Fetches the whole podcast list for the current language and scans it linearly; the first
        // matching id is returned.
        return endPointHelper.fetchPodcasts(language)
                .map(podcasts -> {
                    for (Podcast podcast: podcasts) {
                        if (podcast.id == podcastId.intValue()){
                            return podcast;
                        }
                    }
                    // Throwing inside map turns a missing podcast into an error on the Single.
                    throw new NoSuchElementException("podcast " + podcastId);
                });
    }
}
