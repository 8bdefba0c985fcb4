/*
 * Dagger module that supplies the maintainer donation screen's repository, presenter and
 * scheduler. The repository wraps the EndPointHelper, and the presenter receives that repository
 * together with the scheduler returned by provideSchedulerProvider.
 */
package org.aldenex.denario.screen.donation.maintainer.di;

import dagger.Module;
import dagger.Provides;

import org.aldenex.data.remote.endpoint.EndPointHelper;
import org.aldenex.data.scheduler.BaseScheduler;
import org.aldenex.data.scheduler.InjectionScheduler;
import org.aldenex.denario.screen.donation.maintainer.DonationMaintainerContract;
import org.aldenex.denario.screen.donation.maintainer.DonationMaintainerPresenter;
import org.aldenex.denario.screen.donation.maintainer.DonationMaintainerRepository;
import org.aldenex.di.scopes.FragmentScoped;

@Module
public class DonationMaintainerModule {

    /**
     * FragmentScoped, so within one component a single repository is shared, including the one
     * handed to the presenter.
     */
    @Provides
    @FragmentScoped
    DonationMaintainerContract.Repository provideLoginRepository(EndPointHelper endPointHelper) {
        return new DonationMaintainerRepository(endPointHelper);
    }

    @Provides
    @FragmentScoped
    DonationMaintainerContract.Presenter provideLoginPresenter(DonationMaintainerContract.Repository repository, BaseScheduler schedulerProvider) {
        return new DonationMaintainerPresenter(repository, schedulerProvider);
    }

    /**
     * Carries no scope annotation, so Dagger does not cache the result and calls this method again
     * at each injection point.
     */
    @Provides
    BaseScheduler provideSchedulerProvider() {
        return InjectionScheduler.schedulerProvider();
    }
}
