/*
 * Supplies the campaign list's repository, presenter and scheduler to Dagger. The presenter
 * provider takes the repository and the scheduler from the other two providers, so building a
 * presenter resolves both of them first.
 */
package org.aldenex.denario.screen.campaign.list.di;

import dagger.Provides;

import org.aldenex.data.remote.endpoint.EndPointHelper;
import org.aldenex.data.scheduler.BaseScheduler;
import org.aldenex.data.scheduler.InjectionScheduler;
import org.aldenex.denario.screen.campaign.list.CampaignContract;
import org.aldenex.denario.screen.campaign.list.CampaignPresenter;
import org.aldenex.denario.screen.campaign.list.CampaignRepository;
import org.aldenex.di.scopes.FragmentScoped;

@dagger.Module
public class CampaignModule {

    /**
     * Fragment-scoped, so within one CampaignComponent every request for the repository returns
     * the same instance.
     */
    @Provides
    @FragmentScoped
    CampaignContract.Repository provideLoginRepository( EndPointHelper endPointHelper) {
        return new CampaignRepository( endPointHelper);
    }

    @Provides
    @FragmentScoped
    CampaignContract.Presenter provideLoginPresenter(CampaignContract.Repository repository, BaseScheduler scheduler) {
        return new CampaignPresenter(repository, scheduler);
    }

    /**
     * Unscoped, so each request calls InjectionScheduler.schedulerProvider() again.
     */
    @Provides
    BaseScheduler provideSchedulerProvider() {
        return InjectionScheduler.schedulerProvider();
    }
}
