/*
 * Binds the Stripe donation screen's dependencies as a chain. A StripeHelper built on the stored
 * activity feeds the repository, together with an EndPointHelper that has no binding here and must
 * come from the enclosing graph. The repository plus a scheduler then feed the presenter.
 */
package org.aldenex.denario.screen.donation.stripe.di;

import androidx.appcompat.app.AppCompatActivity;

import dagger.Module;
import dagger.Provides;

import org.aldenex.data.remote.endpoint.EndPointHelper;
import org.aldenex.data.scheduler.BaseScheduler;
import org.aldenex.data.scheduler.InjectionScheduler;
import org.aldenex.denario.helper.stripe.StripeHelper;
import org.aldenex.denario.helper.stripe.StripeHelperImpl;
import org.aldenex.denario.screen.donation.stripe.StripeDonationContract;
import org.aldenex.denario.screen.donation.stripe.StripeDonationPresenter;
import org.aldenex.denario.screen.donation.stripe.StripeDonationRepository;
import org.aldenex.di.scopes.ActivityScoped;

@Module
public class StripeDonationModule {

    /**
     * Held so the helper can be built on the activity; the module must be constructed with it
     * before the component that uses it is created.
     */
    private AppCompatActivity mActivity;

    public StripeDonationModule(AppCompatActivity activity) {
        mActivity = activity;
    }

    @Provides
    @ActivityScoped
    StripeHelper provideStripeHelper() {
        return new StripeHelperImpl(mActivity);
    }

    @Provides
    @ActivityScoped
    StripeDonationContract.Repository provideLoginRepository(EndPointHelper endPointHelper,
                                      StripeHelper stripeHelper) {
        return new StripeDonationRepository(endPointHelper, stripeHelper);
    }

    @Provides
    @ActivityScoped
    StripeDonationContract.Presenter provideLoginPresenter(StripeDonationContract.Repository repository,
                                    BaseScheduler mSchedulerProvider) {
        return new StripeDonationPresenter(repository, mSchedulerProvider);
    }

    /**
     * Unscoped, unlike the other three bindings, so each request runs
     * InjectionScheduler.schedulerProvider() again.
     */
    @Provides
    BaseScheduler provideSchedulerProvider() {
        return InjectionScheduler.schedulerProvider();
    }
}
