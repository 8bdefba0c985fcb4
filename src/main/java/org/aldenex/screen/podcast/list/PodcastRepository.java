/*
 * Supplies podcasts for one language, taken from preferences when the repository is built. A
 * remote fetch stamps each item with its position and language and saves it through the DAO. The
 * local query then returns the stored items for that same language.
 */
package org.aldenex.screen.podcast.list;

import io.reactivex.Single;

import java.util.List;

import javax.inject.Inject;

import org.aldenex.data.local.PreferencesHelper;
import org.aldenex.data.remote.endpoint.EndPointHelper;
import org.aldenex.model.domain.podcast.Podcast;
import org.aldenex.model.domain.podcast.dao.PodcastDAO;

public class PodcastRepository
        implements
        PodcastContract.Repository {

    private PodcastDAO podcastDAO;
    private EndPointHelper endPointHelper;
    private String language;

    @Inject
    public PodcastRepository(PodcastDAO podcastDAO, EndPointHelper endPointHelper, PreferencesHelper preferencesHelper) {
        this.podcastDAO = podcastDAO;
        this.endPointHelper = endPointHelper;
        // The language is read only once, so a later preference change is not seen by this
        // instance.
        language =
                preferencesHelper
                        .currentLanguagePodcast();
    }

    @Override
    public Single<List<Podcast>> fetchPodcasts(){
        return endPointHelper.fetchPodcasts(language)
                .map(list -> {
                    // Ordering follows the list position: the first item gets 0 and the third gets
                    // 2. Each item is saved along with its language tag, the value the local query
                    // filters on.
                    int i = 0;
                    for (Podcast podcast : list) {
                        podcast.ordering = i++;
                        podcast.language = language;
                        podcastDAO.insert(podcast);
                    }
                    return list;
                });
    }

    @Override
    public Single<List<Podcast>> fetchPodcastsLocal() {
        // The DAO result for the current language becomes a Single, which fits onErrorResumeNext
        // in the presenter.
        return podcastDAO
                .fetchPodcasts(language)
                .toSingle();
    }
}
