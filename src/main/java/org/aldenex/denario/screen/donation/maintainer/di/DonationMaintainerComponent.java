/*
 * Declares a fragment-scoped Dagger subcomponent, built from DonationMaintainerModule, whose
 * single method fills the injected fields of a DonationMaintainerFragment.
 */
package org.aldenex.denario.screen.donation.maintainer.di;

import dagger.Subcomponent;

import org.aldenex.denario.screen.donation.maintainer.DonationMaintainerFragment;
import org.aldenex.di.scopes.FragmentScoped;

@Subcomponent(modules = DonationMaintainerModule.class)
@FragmentScoped
public interface DonationMaintainerComponent {
    void inject(DonationMaintainerFragment fragment);
}
