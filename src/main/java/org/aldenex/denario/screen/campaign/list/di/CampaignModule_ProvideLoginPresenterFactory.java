/*
 * Builds the campaign presenter by calling CampaignModule.provideLoginPresenter with a repository
 * and a scheduler taken from two providers. The constructor and the static create method only
 * store the module and the providers, so nothing is resolved until get runs. Each get call asks
 * both providers again and hands the results to the static helper, which rejects a null result.
 */
package org.aldenex.denario.screen.campaign.list.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.aldenex.data.scheduler.BaseScheduler;
import org.aldenex.denario.screen.campaign.list.CampaignContract;

public final class CampaignModule_ProvideLoginPresenterFactory implements Factory<CampaignContract.Presenter> {
  private final CampaignModule module;

  private final Provider<CampaignContract.Repository> repositoryProvider;

  private final Provider<BaseScheduler> schedulerProvider;

  public CampaignModule_ProvideLoginPresenterFactory(CampaignModule module,
      Provider<CampaignContract.Repository> repositoryProvider,
      Provider<BaseScheduler> schedulerProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public CampaignContract.Presenter get() {
    return provideLoginPresenter(module, repositoryProvider.get(), schedulerProvider.get());
  }

  public static CampaignModule_ProvideLoginPresenterFactory create(CampaignModule module,
      Provider<CampaignContract.Repository> repositoryProvider,
      Provider<BaseScheduler> schedulerProvider) {
    return new CampaignModule_ProvideLoginPresenterFactory(module, repositoryProvider, schedulerProvider);
  }

  public static CampaignContract.Presenter provideLoginPresenter(CampaignModule instance,
      CampaignContract.Repository repository, BaseScheduler scheduler) {
    return Preconditions.checkNotNullFromProvides(instance.provideLoginPresenter(repository, scheduler));
  }
}
