/*
 * Sets CampaignFragment's public mPresenter field from a presenter provider. injectMembers
 * resolves the provider once per call and passes the result to the static injectMPresenter, which
 * the component can also call directly.
 */
package org.aldenex.denario.screen.campaign.list;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CampaignFragment_MembersInjector implements MembersInjector<CampaignFragment> {
  private final Provider<CampaignContract.Presenter> mPresenterProvider;

  public CampaignFragment_MembersInjector(Provider<CampaignContract.Presenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CampaignFragment> create(
      Provider<CampaignContract.Presenter> mPresenterProvider) {
    return new CampaignFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CampaignFragment instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(CampaignFragment instance,
      CampaignContract.Presenter mPresenter) {
    // The field must stay non-private so this class can assign it.
    instance.mPresenter = mPresenter;
  }
}
