package org.aldenex.screen.podcast.list;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the injected presenter on a PodcastActivity by taking one instance from the provider and
 * writing it straight into the public field.
 */
public final class PodcastActivity_MembersInjector implements MembersInjector<PodcastActivity> {
  private final Provider<PodcastContract.Presenter> mPresenterProvider;

  public PodcastActivity_MembersInjector(Provider<PodcastContract.Presenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PodcastActivity> create(
      Provider<PodcastContract.Presenter> mPresenterProvider) {
    return new PodcastActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PodcastActivity instance) {
    // One provider.get() per injection, so each activity receives whatever instance that provider
    // hands out.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(
      PodcastActivity instance, PodcastContract.Presenter mPresenter) {
    // This direct write needs mPresenter to be non-private.
    instance.mPresenter = mPresenter;
  }
}
