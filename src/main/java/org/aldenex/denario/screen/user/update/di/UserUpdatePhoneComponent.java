/*
 * Activity-scoped subcomponent built from UserUpdatePhoneModule. inject fills the activity's
 * @Inject fields, so the presenter and repository it provides are shared within one component.
 */
package org.aldenex.denario.screen.user.update.di;

import dagger.Subcomponent;

import org.aldenex.denario.screen.user.update.UserUpdatePhoneActivity;
import org.aldenex.di.scopes.ActivityScoped;

@ActivityScoped
@Subcomponent(modules = { UserUpdatePhoneModule.class })
public interface UserUpdatePhoneComponent {
    void inject(UserUpdatePhoneActivity activity);
}
