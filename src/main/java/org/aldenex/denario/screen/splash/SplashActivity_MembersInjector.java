/*
 * Fills the presenter field of SplashActivity: injectMembers asks the held provider for one
 * presenter per call and assigns it through injectMPresenter, which can reach the field because
 * mPresenter is public.
 */
package org.aldenex.denario.screen.splash;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SplashActivity_MembersInjector implements MembersInjector<SplashActivity> {
  private final Provider<SplashContract.Presenter> mPresenterProvider;

  public SplashActivity_MembersInjector(Provider<SplashContract.Presenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SplashActivity> create(
      Provider<SplashContract.Presenter> mPresenterProvider) {
    return new SplashActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SplashActivity instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  // Static, so the field can be set without an injector instance.
  public static void injectMPresenter(SplashActivity instance, SplashContract.Presenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
