package org.aldenex.denario.screen.user.address.di;

import dagger.Subcomponent;

import org.aldenex.denario.screen.user.address.UserAddressActivity;
import org.aldenex.di.scopes.ActivityScoped;

/**
 * One instance per UserAddressActivity injection. ActivityScoped bindings are shared within it.
 */
@ActivityScoped
@Subcomponent(
        modules = UserAddressModule.class
)
public interface UserAddressComponent {
    void inject(UserAddressActivity activity);
}
