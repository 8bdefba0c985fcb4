/*
 * Supplies the podcast list screen's objects: the DAO comes from the shared database, the
 * repository combines that DAO with the endpoint and preferences helpers, and the presenter takes
 * that repository plus a scheduler source. The DAO, repository and presenter bindings are
 * activity-scoped, so within one PodcastComponent each is built once and then reused. The
 * scheduler binding carries no scope.
 */
package org.aldenex.screen.podcast.list.di;

import dagger.Module;
import dagger.Provides;

import org.aldenex.data.local.PreferencesHelper;
import org.aldenex.data.local.dao.UniversalDB;
import org.aldenex.data.remote.endpoint.EndPointHelper;
import org.aldenex.data.scheduler.BaseScheduler;
import org.aldenex.data.scheduler.InjectionScheduler;
import org.aldenex.di.scopes.ActivityScoped;
import org.aldenex.model.domain.podcast.dao.PodcastDAO;
import org.aldenex.screen.podcast.list.PodcastContract;
import org.aldenex.screen.podcast.list.PodcastPresenter;
import org.aldenex.screen.podcast.list.PodcastRepository;

@Module
public class PodcastModule {

    @Provides
    @ActivityScoped
    PodcastContract.Repository providePodcastRepository(PodcastDAO podcastDAO,
                                                        EndPointHelper endPointHelper,
                                                        PreferencesHelper preferencesHelper){
        return new PodcastRepository(podcastDAO, endPointHelper, preferencesHelper);
    }


    @Provides
    @ActivityScoped
    PodcastContract.Presenter providePodcastPresenter (PodcastContract.Repository repository,
                                                       BaseScheduler schedulerProvider){
        return new PodcastPresenter (repository,schedulerProvider);
    }

    @Provides
    @ActivityScoped
    public PodcastDAO providePodcastDAO (UniversalDB universalDB){
        return universalDB.podcastDAO();
    }

    /**
     * With no scope annotation, every request for a BaseScheduler calls
     * InjectionScheduler.schedulerProvider() again instead of reusing an earlier result.
     */
    @Provides BaseScheduler provideSchedulerProvider (){
        return InjectionScheduler.schedulerProvider();
    }
}
