/*
 * Declares an activity-scoped child injector that fills UserRegisterActivity's fields from
 * UserRegisterModule's bindings.
 */
package org.aldenex.denario.screen.user.register.di;

import dagger.Subcomponent;

import org.aldenex.denario.screen.user.register.UserRegisterActivity;
import org.aldenex.di.scopes.ActivityScoped;

@Subcomponent(modules = UserRegisterModule.class)
@ActivityScoped
public interface UserRegisterComponent {
    void inject(UserRegisterActivity activity);
}
