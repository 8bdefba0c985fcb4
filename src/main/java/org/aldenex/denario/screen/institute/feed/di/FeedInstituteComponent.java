/*
 * Declares the fragment-scoped Dagger subcomponent that fills FeedInstituteFragment's injected
 * fields from FeedInstituteModule's bindings.
 */
package org.aldenex.denario.screen.institute.feed.di;

import dagger.Subcomponent;

import org.aldenex.denario.screen.institute.feed.FeedInstituteFragment;
import org.aldenex.di.scopes.FragmentScoped;

@FragmentScoped
@Subcomponent(modules = {FeedInstituteModule.class})
public interface FeedInstituteComponent {
    void inject(FeedInstituteFragment fragment);
}
