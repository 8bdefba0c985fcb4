/*
 * Declares the activity-scoped Dagger subcomponent that uses UserProfileModule to fill
 * UserProfileActivity's injected fields.
 */
package org.aldenex.denario.screen.user.profile.di;

import dagger.Subcomponent;

import org.aldenex.denario.screen.user.profile.UserProfileActivity;
import org.aldenex.di.scopes.ActivityScoped;

@ActivityScoped
@Subcomponent(modules = UserProfileModule.class)
public interface UserProfileComponent {
    void inject(UserProfileActivity activity);
}
