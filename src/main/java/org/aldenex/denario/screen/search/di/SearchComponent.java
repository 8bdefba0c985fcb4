/*
 * Dagger subcomponent with one activity's lifetime that builds its graph from SearchModule and
 * injects a SearchActivity.
 */
package org.aldenex.denario.screen.search.di;

import dagger.Subcomponent;

import org.aldenex.denario.screen.search.SearchActivity;
import org.aldenex.di.scopes.ActivityScoped;

@ActivityScoped
@Subcomponent(modules = SearchModule.class)
public interface SearchComponent {
    void inject(SearchActivity searchActivity);
}
