/*
 * Fills CampaignDetailActivity's injected presenter. injectMembers takes one presenter from the
 * provider on each call and hands it to injectMPresenter, which writes the activity's field
 * directly. That direct write is why the field must stay public and non-final.
 */
package org.aldenex.denario.screen.campaign.detail;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CampaignDetailActivity_MembersInjector
    implements MembersInjector<CampaignDetailActivity> {
  private final Provider<CampaignDetailContract.Presenter> mPresenterProvider;

  public CampaignDetailActivity_MembersInjector(
      Provider<CampaignDetailContract.Presenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CampaignDetailActivity> create(
      Provider<CampaignDetailContract.Presenter> mPresenterProvider) {
    return new CampaignDetailActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CampaignDetailActivity instance) {
    // Whether a new or shared presenter is returned depends on the provider's own scoping.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(
      CampaignDetailActivity instance, CampaignDetailContract.Presenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
