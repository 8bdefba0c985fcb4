/*
 * Supplies the payment-method screen's dependencies as a chain: an EndPointHelper goes into the
 * repository, and the presenter is built from that repository and a BaseScheduler. The repository
 * and presenter are activity scoped, so one component reuses a single pair.
 */
package org.aldenex.denario.screen.payment.di;

import dagger.Module;
import dagger.Provides;

import org.aldenex.data.remote.endpoint.EndPointHelper;
import org.aldenex.data.scheduler.BaseScheduler;
import org.aldenex.data.scheduler.InjectionScheduler;
import org.aldenex.denario.screen.payment.PaymentMethodContract;
import org.aldenex.denario.screen.payment.PaymentMethodPresenter;
import org.aldenex.denario.screen.payment.PaymentMethodRepository;
import org.aldenex.di.scopes.ActivityScoped;

@Module
public class PaymentMethodModule {

    @ActivityScoped
    @Provides
    PaymentMethodContract.Repository provideLoginRepository(EndPointHelper endPointHelper) {
        return new PaymentMethodRepository(endPointHelper);
    }

    @ActivityScoped
    @Provides
    PaymentMethodContract.Presenter provideLoginPresenter(PaymentMethodContract.Repository repository, BaseScheduler scheduler) {
        return new PaymentMethodPresenter(repository, scheduler);
    }

    /**
     * This binding is unscoped, so every injection that needs a BaseScheduler calls
     * InjectionScheduler.schedulerProvider() again.
     */
    @Provides
    BaseScheduler provideSchedulerProvider() {
        return InjectionScheduler.schedulerProvider();
    }
}
