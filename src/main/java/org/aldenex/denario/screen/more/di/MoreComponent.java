/*
 * Declares the fragment-scoped subcomponent whose graph, built from MoreModule, fills the injected
 * members of a MoreFragment.
 */
package org.aldenex.denario.screen.more.di;

import dagger.Subcomponent;

import org.aldenex.denario.screen.more.MoreFragment;
import org.aldenex.di.scopes.FragmentScoped;

@FragmentScoped
@Subcomponent(modules = MoreModule.class)
public interface MoreComponent {
    void inject(MoreFragment moreFragment);
}
