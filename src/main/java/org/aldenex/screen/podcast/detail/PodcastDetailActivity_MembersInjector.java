/*
 * Sets the activity's presenter field from a provider. injectMembers takes one presenter from the
 * provider on each call and assigns it through the static injectMPresenter; create builds an
 * injector from the provider alone.
 */
package org.aldenex.screen.podcast.detail;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PodcastDetailActivity_MembersInjector implements MembersInjector<PodcastDetailActivity> {
    private final Provider<PodcastDetailContract.Presenter> mPresenterProvider;
    public PodcastDetailActivity_MembersInjector(Provider<PodcastDetailContract.Presenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<PodcastDetailActivity> create(Provider<PodcastDetailContract.Presenter> mPresenterProvider) {
        return new PodcastDetailActivity_MembersInjector(mPresenterProvider);
    }

    @Override public void injectMembers(PodcastDetailActivity instance) {
        injectMPresenter(instance, mPresenterProvider.get());
    }

    public static void injectMPresenter(PodcastDetailActivity instance, PodcastDetailContract.Presenter mPresenter) {
        instance.mPresenter = mPresenter;
    }
}
