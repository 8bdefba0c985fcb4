/*
 * Dagger module for the search screen that builds a SearchRepository from the enclosing graph's
 * EndPointHelper. It then builds a SearchPresenter from that repository and a scheduler. The
 * repository and presenter live for the activity scope.
 */
package org.aldenex.denario.screen.search.di;

import dagger.Provides;

import org.aldenex.data.remote.endpoint.EndPointHelper;
import org.aldenex.data.scheduler.BaseScheduler;
import org.aldenex.data.scheduler.InjectionScheduler;
import org.aldenex.denario.screen.search.SearchContract;
import org.aldenex.denario.screen.search.SearchPresenter;
import org.aldenex.denario.screen.search.SearchRepository;
import org.aldenex.di.scopes.ActivityScoped;

@dagger.Module
public class SearchModule {
    @Provides
    @ActivityScoped
    SearchContract.Repository provideLoginRepository(EndPointHelper endPointHelper) {
        return new SearchRepository(endPointHelper);
    }

    @Provides
    @ActivityScoped
    SearchContract.Presenter provideLoginPresenter(SearchContract.Repository repository, BaseScheduler schedulerProvider) {
        return new SearchPresenter(repository, schedulerProvider);
    }

    /**
     * Unscoped, so each request calls InjectionScheduler.schedulerProvider() again.
     */
    @Provides
    BaseScheduler provideSchedulerProvider() {
        return InjectionScheduler.schedulerProvider();
    }
}
