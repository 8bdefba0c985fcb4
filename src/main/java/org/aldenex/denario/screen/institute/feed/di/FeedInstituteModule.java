/*
 * Supplies the feed screen's Dagger bindings: the repository interface, the presenter built from
 * it, and a scheduler. EndPointHelper is not provided here and must come from the enclosing graph.
 */
package org.aldenex.denario.screen.institute.feed.di;

import dagger.Module;
import dagger.Provides;

import org.aldenex.data.remote.endpoint.EndPointHelper;
import org.aldenex.data.scheduler.BaseScheduler;
import org.aldenex.data.scheduler.InjectionScheduler;
import org.aldenex.denario.screen.institute.feed.FeedInstituteContract;
import org.aldenex.denario.screen.institute.feed.FeedInstitutePresenter;
import org.aldenex.denario.screen.institute.feed.FeedInstituteRepository;
import org.aldenex.di.scopes.FragmentScoped;

@Module
public class FeedInstituteModule {

    @Provides
    @FragmentScoped
    FeedInstituteContract.Repository provideLoginInteractor(EndPointHelper endPointHelper) {
        return new FeedInstituteRepository(endPointHelper);
    }

    @Provides
    @FragmentScoped
    FeedInstituteContract.Presenter provideLoginPresenter(FeedInstituteContract.Repository repository, BaseScheduler scheduler) {
        return new FeedInstitutePresenter(repository, scheduler);
    }

    /**
     * Unscoped, so every request calls InjectionScheduler.schedulerProvider() again.
     */
    @Provides
    BaseScheduler provideSchedulerProvider() {
        return InjectionScheduler.schedulerProvider();
    }
}
