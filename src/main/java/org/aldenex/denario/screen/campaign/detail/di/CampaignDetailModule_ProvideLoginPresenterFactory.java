/*
 * Builds CampaignDetailContract.Presenter values for the graph by pulling a repository and a
 * scheduler from their providers on each get() and passing them to
 * CampaignDetailModule.provideLoginPresenter. The static create and provideLoginPresenter methods
 * let the component wire the factory and call the module method without holding a factory
 * instance.
 */
package org.aldenex.denario.screen.campaign.detail.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.aldenex.data.scheduler.BaseScheduler;
import org.aldenex.denario.screen.campaign.detail.CampaignDetailContract;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CampaignDetailModule_ProvideLoginPresenterFactory implements Factory<CampaignDetailContract.Presenter> {
  private final CampaignDetailModule module;

  private final Provider<CampaignDetailContract.Repository> repositoryProvider;

  private final Provider<BaseScheduler> schedulerProvider;

  public CampaignDetailModule_ProvideLoginPresenterFactory(CampaignDetailModule module,
      Provider<CampaignDetailContract.Repository> repositoryProvider,
      Provider<BaseScheduler> schedulerProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public CampaignDetailContract.Presenter get() {
    // Both providers are resolved at call time, not at construction, so whether the repository is
    // shared is decided by its provider; this factory caches nothing itself.
    return provideLoginPresenter(module, repositoryProvider.get(), schedulerProvider.get());
  }

  public static CampaignDetailModule_ProvideLoginPresenterFactory create(CampaignDetailModule module,
      Provider<CampaignDetailContract.Repository> repositoryProvider,
      Provider<BaseScheduler> schedulerProvider) {
    return new CampaignDetailModule_ProvideLoginPresenterFactory(module, repositoryProvider, schedulerProvider);
  }

  public static CampaignDetailContract.Presenter provideLoginPresenter(CampaignDetailModule instance,
      CampaignDetailContract.Repository repository, BaseScheduler baseSchedulerProvider) {
    // Dagger's check throws a NullPointerException if the module method returns null, since this
    // provides method is not marked nullable.
    return Preconditions.checkNotNullFromProvides(instance.provideLoginPresenter(repository, baseSchedulerProvider));
  }
}
