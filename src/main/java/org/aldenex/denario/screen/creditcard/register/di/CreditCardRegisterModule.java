/*
 * Tells Dagger how to build the credit card register screen's objects. The repository wraps the
 * EndPointHelper, and the presenter is built from that repository plus a BaseScheduler.
 */
package org.aldenex.denario.screen.creditcard.register.di;

import dagger.Provides;

import org.aldenex.data.remote.endpoint.EndPointHelper;
import org.aldenex.data.scheduler.BaseScheduler;
import org.aldenex.data.scheduler.InjectionScheduler;
import org.aldenex.denario.screen.creditcard.register.CreditCardRegisterContract;
import org.aldenex.denario.screen.creditcard.register.CreditCardRegisterPresenter;
import org.aldenex.denario.screen.creditcard.register.CreditCardRegisterRepository;
import org.aldenex.di.scopes.ActivityScoped;

@dagger.Module
public class CreditCardRegisterModule
{
    @Provides
    @ActivityScoped
    CreditCardRegisterContract.Repository provideLoginRepository(EndPointHelper endPointHelper)
    {
        return new CreditCardRegisterRepository(endPointHelper);
    }

    @Provides
    @ActivityScoped
    CreditCardRegisterContract.Presenter provideLoginPresenter(CreditCardRegisterContract.Repository repository, BaseScheduler scheduler)
    {
        return new CreditCardRegisterPresenter(repository, scheduler);
    }

    /**
     * This binding is unscoped, so each request calls InjectionScheduler.schedulerProvider()
     * again.
     */
    @Provides
    BaseScheduler provideSchedulerProvider()
    {
        return InjectionScheduler.schedulerProvider();
    }
}
