/*
 * Dagger subcomponent that builds the donation screen's graph from DonationModule and injects
 * DonationActivity.
 */
package org.aldenex.denario.screen.donation.di;

import dagger.Subcomponent;

import org.aldenex.denario.screen.donation.DonationActivity;
import org.aldenex.di.scopes.ActivityScoped;

@Subcomponent(modules = {DonationModule.class})
@ActivityScoped
public interface DonationComponent {

    void inject(DonationActivity activity);
}
