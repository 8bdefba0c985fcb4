/*
 * Declares the activity-scoped Dagger subcomponent that fills PodcastActivity's injected members
 * from the bindings in PodcastModule.
 */
package org.aldenex.screen.podcast.list.di;

import dagger.Subcomponent;

import org.aldenex.di.scopes.ActivityScoped;
import org.aldenex.screen.podcast.list.PodcastActivity;

@ActivityScoped
@Subcomponent(modules = PodcastModule.class)
public interface PodcastComponent {

    void inject(PodcastActivity activity);

}
