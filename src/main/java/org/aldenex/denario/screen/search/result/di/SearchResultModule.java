/*
 * Dagger module that wires the search-result screen. It builds a SearchResultRepository over the
 * endpoint helper, then a SearchResultPresenter over that repository and a scheduler. Both are
 * kept once per activity scope.
 */
package org.aldenex.denario.screen.search.result.di;

import dagger.Module;
import dagger.Provides;

import org.aldenex.data.remote.endpoint.EndPointHelper;
import org.aldenex.data.scheduler.BaseScheduler;
import org.aldenex.data.scheduler.InjectionScheduler;
import org.aldenex.denario.screen.search.result.SearchResultContract;
import org.aldenex.denario.screen.search.result.SearchResultPresenter;
import org.aldenex.denario.screen.search.result.SearchResultRepository;
import org.aldenex.di.scopes.ActivityScoped;

@Module
public class SearchResultModule {

    /**
     * Activity-scoped, so the presenter and any other consumer in the same component share one
     * repository.
     */
    @Provides
    @ActivityScoped
    SearchResultContract.Repository provideLoginRepository(EndPointHelper endPointHelper) {
        return new SearchResultRepository(endPointHelper);
    }

    @Provides
    @ActivityScoped
    SearchResultContract.Presenter provideLoginPresenter(SearchResultContract.Repository repository, BaseScheduler schedulerProvider) {
        return new SearchResultPresenter(repository, schedulerProvider);
    }

    /**
     * Has no scope annotation, so the component does not cache the result and calls
     * InjectionScheduler.schedulerProvider() on every request for a BaseScheduler.
     */
    @Provides
    BaseScheduler provideSchedulerProvider() {
        return InjectionScheduler.schedulerProvider();
    }
}
