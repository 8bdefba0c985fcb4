/*
 * Declares the activity-scoped Dagger subcomponent that builds search-result objects from
 * SearchResultModule and fills the injectable fields of a SearchResultActivity.
 */
package org.aldenex.denario.screen.search.result.di;

import dagger.Subcomponent;

import org.aldenex.denario.screen.search.result.SearchResultActivity;
import org.aldenex.di.scopes.ActivityScoped;

@ActivityScoped
@Subcomponent(modules = SearchResultModule.class)
public interface SearchResultComponent {

    void inject(SearchResultActivity activity);
}
