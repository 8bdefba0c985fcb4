/*
 * Dagger subcomponent, scoped by ActivityScoped, that injects SignUpPhotoFragment with bindings
 * from SignUpPhotoModule.
 */
package org.aldenex.screen.signup.photo.di

import dagger.Subcomponent

import org.aldenex.di.scopes.ActivityScoped
import org.aldenex.screen.signup.photo.SignUpPhotoFragment

@ActivityScoped
@Subcomponent(modules = [SignUpPhotoModule::class])
interface SignUpPhotoComponent {

    fun inject(signUpPhotoFragment: SignUpPhotoFragment)
}
