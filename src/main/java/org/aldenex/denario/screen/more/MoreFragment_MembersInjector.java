/*
 * Fills MoreFragment's injectable field. injectMembers takes one presenter from the provider on
 * each call and, through the static injectMPresenter, assigns it straight to mPresenter.
 */
package org.aldenex.denario.screen.more;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MoreFragment_MembersInjector implements MembersInjector<MoreFragment> {

    private final Provider<MoreContract.Presenter> mPresenterProvider;

    public MoreFragment_MembersInjector(Provider<MoreContract.Presenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<MoreFragment> create(Provider<MoreContract.Presenter> mPresenterProvider) {
        return new MoreFragment_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(MoreFragment instance) {
        injectMPresenter(instance, mPresenterProvider.get());
    }

    /**
     * The assignment is direct, which is why mPresenter must not be private.
     */
    public static void injectMPresenter(MoreFragment instance, MoreContract.Presenter mPresenter) {
        instance.mPresenter = mPresenter;
    }
}
