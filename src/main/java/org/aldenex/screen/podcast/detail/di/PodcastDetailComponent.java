/*
 * Activity-scoped Dagger subcomponent that builds its bindings from PodcastDetailModule and
 * injects them into PodcastDetailActivity.
 */
package org.aldenex.screen.podcast.detail.di;

import dagger.Subcomponent;

import org.aldenex.di.scopes.ActivityScoped;
import org.aldenex.screen.podcast.detail.PodcastDetailActivity;

@ActivityScoped
@Subcomponent(modules = PodcastDetailModule.class)
public interface PodcastDetailComponent {

    void inject(PodcastDetailActivity podcastAudioActivity);

}
