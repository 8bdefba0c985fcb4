/*
 * Declares the fragment-scoped Dagger subcomponent that takes its bindings from
 * DonationHistoricModule and fills the injected members of a DonationHistoricFragment through
 * inject.
 */
package org.aldenex.denario.screen.donation.historic.di;

import dagger.Subcomponent;

import org.aldenex.denario.screen.donation.historic.DonationHistoricFragment;
import org.aldenex.di.scopes.FragmentScoped;

/**
 * This is a DonationHistoric component.
 */
@FragmentScoped
@Subcomponent(modules = DonationHistoricModule.class)
public interface DonationHistoricComponent {
    void inject(DonationHistoricFragment view);

}
