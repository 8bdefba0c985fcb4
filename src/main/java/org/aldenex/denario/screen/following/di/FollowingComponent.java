/*
 * Declares the activity-scoped Dagger subcomponent that builds its graph from FollowingModule and
 * fills the injected fields of a FollowingActivity.
 */
package org.aldenex.denario.screen.following.di;

import dagger.Subcomponent;

import org.aldenex.denario.screen.following.FollowingActivity;
import org.aldenex.di.scopes.ActivityScoped;

@ActivityScoped
@Subcomponent(
        modules = FollowingModule.class
)
public interface FollowingComponent {

    void inject(FollowingActivity followingActivity);
}
