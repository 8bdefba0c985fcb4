/*
 * Activity-scoped subcomponent assembled from StripeDonationModule; calling inject on a
 * StripeDonationActivity fills its dependencies from those bindings.
 */
package org.aldenex.denario.screen.donation.stripe.di;

import dagger.Subcomponent;

import org.aldenex.denario.screen.donation.stripe.StripeDonationActivity;
import org.aldenex.di.scopes.ActivityScoped;

@ActivityScoped
@Subcomponent(modules = StripeDonationModule.class)
public interface StripeDonationComponent {

    void inject(StripeDonationActivity activity);

}
