/*
 * Tells Dagger how to build the donation screen's repository, presenter and scheduler. The
 * presenter method takes the repository and scheduler as parameters, so Dagger builds those first,
 * and the repository is made from the endpoint and preferences helpers.
 */
package org.aldenex.denario.screen.donation.di;

import dagger.Module;
import dagger.Provides;

import org.aldenex.data.local.PreferencesHelper;
import org.aldenex.data.remote.endpoint.EndPointHelper;
import org.aldenex.data.scheduler.BaseScheduler;
import org.aldenex.data.scheduler.InjectionScheduler;
import org.aldenex.denario.screen.donation.DonationContract;
import org.aldenex.denario.screen.donation.DonationPresenter;
import org.aldenex.denario.screen.donation.DonationRepository;
import org.aldenex.di.scopes.ActivityScoped;

@Module
public class DonationModule {

    /**
     * ActivityScoped, so each component keeps one repository and the presenter receives that same
     * instance.
     */
    @Provides
    @ActivityScoped
    DonationContract.Repository provideLoginRepository(EndPointHelper endPointHelper, PreferencesHelper preferencesHelper) {
        return new DonationRepository(endPointHelper, preferencesHelper);
    }

    @Provides
    @ActivityScoped
    DonationContract.Presenter provideLoginPresenter(DonationContract.Repository repository, BaseScheduler scheduler) {
        return new DonationPresenter(repository, scheduler);
    }

    /**
     * Unscoped, so every request calls InjectionScheduler.schedulerProvider() again instead of
     * keeping one result for the activity.
     */
    @Provides
    BaseScheduler provideSchedulerProvider() {
        return InjectionScheduler.schedulerProvider();
    }
}
