/*
 * Fills HelpActivity's injected presenter. injectMembers pulls one presenter from the provider and
 * assigns it straight to the mPresenter field, which this same-package class can only reach
 * because that field is not private.
 */
package org.aldenex.denario.screen.help;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HelpActivity_MembersInjector implements MembersInjector<HelpActivity> {
    private final Provider<HelpContract.Presenter> mPresenterProvider;

    public HelpActivity_MembersInjector(Provider<HelpContract.Presenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<HelpActivity> create(
            Provider<HelpContract.Presenter> mPresenterProvider) {
        return new HelpActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(HelpActivity instance) {
        injectMPresenter(instance, mPresenterProvider.get());
    }

    public static void injectMPresenter(HelpActivity instance, HelpContract.Presenter mPresenter) {
        instance.mPresenter = mPresenter;
    }
}
