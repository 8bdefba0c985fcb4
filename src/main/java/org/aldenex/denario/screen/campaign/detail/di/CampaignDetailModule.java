/*
 * Supplies the campaign detail screen's repository, presenter and scheduler to the dependency
 * graph. The repository wraps the EndPointHelper, and the presenter is built from that repository
 * and the scheduler. Repository and presenter are activity-scoped, so each is cached per component
 * instance, while the scheduler is unscoped and its method runs on every request.
 */
package org.aldenex.denario.screen.campaign.detail.di;

import dagger.Module;
import dagger.Provides;

import org.aldenex.data.remote.endpoint.EndPointHelper;
import org.aldenex.data.scheduler.BaseScheduler;
import org.aldenex.data.scheduler.InjectionScheduler;
import org.aldenex.denario.screen.campaign.detail.CampaignDetailContract;
import org.aldenex.denario.screen.campaign.detail.CampaignDetailPresenter;
import org.aldenex.denario.screen.campaign.detail.CampaignDetailRepository;
import org.aldenex.di.scopes.ActivityScoped;

@Module
public class CampaignDetailModule {

    @ActivityScoped
    @Provides
    CampaignDetailContract.Repository provideLoginRepository(EndPointHelper endPointHelper) {
        return new CampaignDetailRepository(endPointHelper);
    }

    @ActivityScoped
    @Provides
    CampaignDetailContract.Presenter provideLoginPresenter(CampaignDetailContract.Repository repository, BaseScheduler baseSchedulerProvider) {
        return new CampaignDetailPresenter(repository, baseSchedulerProvider);
    }

    @Provides
    BaseScheduler provideSchedulerProvider() {
        return InjectionScheduler.schedulerProvider();
    }
}
