/*
 * Activity-scoped subcomponent using SplashModule; the activity reaches it through
 * getAppComponent().module(...) and inject fills its @Inject fields.
 */
package org.aldenex.denario.screen.splash.di;

import dagger.Subcomponent;

import org.aldenex.denario.screen.splash.SplashActivity;
import org.aldenex.di.scopes.ActivityScoped;

@ActivityScoped
@Subcomponent(modules = SplashModule.class)
public interface SplashComponent {

    void inject(SplashActivity activity);
}
