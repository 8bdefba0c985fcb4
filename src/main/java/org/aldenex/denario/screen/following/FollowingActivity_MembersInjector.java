package org.aldenex.denario.screen.following;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills FollowingActivity.mPresenter by writing the field directly, so that field must stay
 * non-private.
 */
public final class FollowingActivity_MembersInjector
    implements MembersInjector<FollowingActivity> {
  private final Provider<FollowingContract.Presenter> mPresenterProvider;

  public FollowingActivity_MembersInjector(
      Provider<FollowingContract.Presenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<FollowingActivity> create(
      Provider<FollowingContract.Presenter> mPresenterProvider) {
    return new FollowingActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(FollowingActivity instance) {
    // Asks the provider on every call; whether the same presenter comes back depends on its
    // binding.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(FollowingActivity instance,
      FollowingContract.Presenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
