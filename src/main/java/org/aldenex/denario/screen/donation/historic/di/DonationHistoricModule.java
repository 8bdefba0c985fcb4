/*
 * Supplies the Dagger bindings for the donation-historic screen. The repository is built on the
 * shared EndPointHelper, the presenter receives that repository plus a scheduler, and the
 * scheduler comes from InjectionScheduler. Repository and presenter are FragmentScoped, so each
 * subcomponent reuses one instance of each.
 */
package org.aldenex.denario.screen.donation.historic.di;

import dagger.Module;
import dagger.Provides;

import org.aldenex.data.remote.endpoint.EndPointHelper;
import org.aldenex.data.scheduler.BaseScheduler;
import org.aldenex.data.scheduler.InjectionScheduler;
import org.aldenex.denario.screen.donation.historic.DonationHistoricContract;
import org.aldenex.denario.screen.donation.historic.DonationHistoricPresenter;
import org.aldenex.denario.screen.donation.historic.DonationHistoricRepository;
import org.aldenex.di.scopes.FragmentScoped;

/**
 * This is a DonationHistoric module.
 */
@Module
public class DonationHistoricModule {

    @Provides
    @FragmentScoped
    DonationHistoricContract.Repository provideLoginRepository(EndPointHelper endPointHelper) {
        return new DonationHistoricRepository(endPointHelper);
    }

    @Provides
    @FragmentScoped
    DonationHistoricContract.Presenter provideLoginPresenter(DonationHistoricContract.Repository repository, BaseScheduler scheduler){
        return new DonationHistoricPresenter(repository, scheduler);
    }

    /**
     * This binding has no scope, so the component calls InjectionScheduler.schedulerProvider()
     * again for every request instead of caching the result.
     */
    @Provides
    BaseScheduler provideSchedulerProvider() {
        return InjectionScheduler.schedulerProvider();
    }
}
