/*
 * Dagger members injector for NewsFragment: injectMembers asks the presenter Provider for an
 * instance on each call and passes it to the static injectPresenter, which can also be called on
 * its own.
 */
package org.aldenex.screen.news;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewsFragment_MembersInjector implements MembersInjector<NewsFragment> {
  private final Provider<NewsContract.Presenter> presenterProvider;

  public NewsFragment_MembersInjector(Provider<NewsContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<NewsFragment> create(
      Provider<NewsContract.Presenter> presenterProvider) {
    return new NewsFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(NewsFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(
      NewsFragment instance, NewsContract.Presenter presenter) {
    // This is a direct field write, so presenter must not be private.
    instance.presenter = presenter;
  }
}
