/*
 * Dagger subcomponent, created once per activity scope, that applies HomeModule's bindings and
 * fills the injected fields of a HomeActivity.
 */
package org.aldenex.denario.screen.home.di;

import dagger.Subcomponent;

import org.aldenex.denario.screen.home.HomeActivity;
import org.aldenex.di.scopes.ActivityScoped;

@ActivityScoped
@Subcomponent(modules = HomeModule.class)
public interface HomeComponent {
    void inject(HomeActivity target);
}
