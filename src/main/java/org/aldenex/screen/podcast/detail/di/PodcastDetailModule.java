/*
 * Supplies the detail screen's dependencies in a chain: the DAO comes from the shared UniversalDB,
 * the repository combines it with the endpoint and preferences helpers, and the presenter takes
 * that repository plus a scheduler. The repository, presenter and DAO are activity-scoped, so each
 * component holds one instance of each.
 */
package org.aldenex.screen.podcast.detail.di;

import dagger.Module;
import dagger.Provides;

import org.aldenex.data.local.PreferencesHelper;
import org.aldenex.data.local.dao.UniversalDB;
import org.aldenex.data.remote.endpoint.EndPointHelper;
import org.aldenex.data.scheduler.BaseScheduler;
import org.aldenex.data.scheduler.InjectionScheduler;
import org.aldenex.di.scopes.ActivityScoped;
import org.aldenex.model.domain.podcast.dao.PodcastDAO;
import org.aldenex.screen.podcast.detail.PodcastDetailContract;
import org.aldenex.screen.podcast.detail.PodcastDetailPresenter;
import org.aldenex.screen.podcast.detail.PodcastDetailRepository;

@Module
public class PodcastDetailModule {

    @Provides
    @ActivityScoped
    PodcastDetailContract.Repository providePodcastAudioRepository(PodcastDAO podcastDAO, EndPointHelper endPointHelper, PreferencesHelper preferencesHelper){
        return new PodcastDetailRepository(podcastDAO, endPointHelper, preferencesHelper);
    }

    @Provides
    @ActivityScoped
    PodcastDetailContract.Presenter providePodcastAudioPresenter(PodcastDetailContract.Repository repository, BaseScheduler scheduler){
        return new PodcastDetailPresenter(repository, scheduler);
    }

    @Provides
    @ActivityScoped
    public PodcastDAO providePodcastDAO(UniversalDB universalDB){
        return universalDB.podcastDAO();
    }

    /**
     * Unscoped, so every injection point asks InjectionScheduler again; any sharing of the
     * instance is decided there.
     */
    @Provides
    BaseScheduler provideSchedulerProvider() {
        return InjectionScheduler.schedulerProvider();
    }

}
