package org.aldenex.denario.screen.institute.profile.di;

import dagger.Subcomponent;

import org.aldenex.denario.screen.institute.profile.InstituteProfileActivity;
import org.aldenex.di.scopes.ActivityScoped;

/**
 * The interface Institute profile component.
 */
@Subcomponent(modules = InstituteProfileModule.class)
@ActivityScoped
public interface InstituteProfileComponent {

    /**
     * Inject.
     *
     * @param instituteProfileActivity the institute profile activity
     */
    void inject(InstituteProfileActivity instituteProfileActivity);


}
