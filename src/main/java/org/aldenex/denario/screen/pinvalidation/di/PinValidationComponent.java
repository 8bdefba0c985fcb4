/*
 * Dagger subcomponent with one activity's lifetime that builds its graph from PinValidationModule
 * and fills the injected fields of a PinValidationActivity.
 */
package org.aldenex.denario.screen.pinvalidation.di;

import dagger.Subcomponent;

import org.aldenex.denario.screen.pinvalidation.PinValidationActivity;
import org.aldenex.di.scopes.ActivityScoped;

@ActivityScoped
@Subcomponent(modules = PinValidationModule.class)
public interface PinValidationComponent {
    void inject(PinValidationActivity activity);
}
