/*
 * Dagger members injector for FeedInstituteFragment. It fills the presenter field from a provider
 * each time injectMembers runs.
 */
package org.aldenex.denario.screen.institute.feed;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FeedInstituteFragment_MembersInjector implements MembersInjector<FeedInstituteFragment> {
    private final Provider<FeedInstituteContract.Presenter> mPresenterProvider;

    public FeedInstituteFragment_MembersInjector(Provider<FeedInstituteContract.Presenter> presenterProvider) {
        mPresenterProvider = presenterProvider;
    }

    public static MembersInjector<FeedInstituteFragment> create(Provider<FeedInstituteContract.Presenter> presenterProvider) {
        return new FeedInstituteFragment_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(FeedInstituteFragment instance) {
        // Pulls a presenter from the provider on each call. Whether that is a shared instance
        // depends on the binding's scope.
        injectMPresenter(instance, mPresenterProvider.get());
    }

    /**
     * Assigns the field directly, which is why mPresenter is public instead of private.
     */
    public static void injectMPresenter(FeedInstituteFragment instance, FeedInstituteContract.Presenter mPresenter) {
        instance.mPresenter = mPresenter;
    }
}
