/*
 * Declares the activity-scoped subcomponent that is built from HelpModule and injects a
 * HelpActivity.
 */
package org.aldenex.denario.screen.help.di;

import dagger.Subcomponent;

import org.aldenex.denario.screen.help.HelpActivity;
import org.aldenex.di.scopes.ActivityScoped;

@ActivityScoped
@Subcomponent(
        modules = HelpModule.class
)
public interface HelpComponent {

    void inject(HelpActivity helpActivity);
}
