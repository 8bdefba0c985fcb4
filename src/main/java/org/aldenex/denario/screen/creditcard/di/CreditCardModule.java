/*
 * Supplies the credit card screen's dependencies to Dagger. A repository wraps the shared
 * EndPointHelper, and a presenter is built from that repository and a scheduler.
 */
package org.aldenex.denario.screen.creditcard.di;

import dagger.Provides;

import org.aldenex.data.remote.endpoint.EndPointHelper;
import org.aldenex.data.scheduler.BaseScheduler;
import org.aldenex.data.scheduler.InjectionScheduler;
import org.aldenex.denario.screen.creditcard.CreditCardContract;
import org.aldenex.denario.screen.creditcard.CreditCardPresenter;
import org.aldenex.denario.screen.creditcard.CreditCardRepository;
import org.aldenex.di.scopes.ActivityScoped;

@dagger.Module
public class CreditCardModule {

    /**
     * Activity-scoped, so within one component every request, including the presenter's, receives
     * the same repository instance.
     */
    @Provides
    @ActivityScoped
    CreditCardContract.Repository provideLoginRepository(EndPointHelper endPointHelper) {
        return new CreditCardRepository(endPointHelper);
    }

    @Provides
    @ActivityScoped
    CreditCardContract.Presenter provideLoginPresenter(
            CreditCardContract.Repository repository,
            BaseScheduler scheduler) {
        return new CreditCardPresenter(repository, scheduler);
    }

    /**
     * Unscoped: each request calls InjectionScheduler.schedulerProvider() again.
     */
    @Provides
    BaseScheduler provideSchedulerProvider() {
        return InjectionScheduler.schedulerProvider();
    }

}
