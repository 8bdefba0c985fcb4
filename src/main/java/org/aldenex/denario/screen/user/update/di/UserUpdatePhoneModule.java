/*
 * Supplies the screen's dependencies. The repository wraps the endpoint and preferences helpers,
 * and the presenter takes that repository plus a scheduler.
 */
package org.aldenex.denario.screen.user.update.di;

import dagger.Module;
import dagger.Provides;

import org.aldenex.data.local.PreferencesHelper;
import org.aldenex.data.remote.endpoint.EndPointHelper;
import org.aldenex.data.scheduler.BaseScheduler;
import org.aldenex.data.scheduler.InjectionScheduler;
import org.aldenex.denario.screen.user.update.UserUpdatePhoneContract;
import org.aldenex.denario.screen.user.update.UserUpdatePhonePresenter;
import org.aldenex.denario.screen.user.update.UserUpdatePhoneRepository;
import org.aldenex.di.scopes.ActivityScoped;

@Module
public class UserUpdatePhoneModule {

    @Provides
    @ActivityScoped
    UserUpdatePhoneContract.Repository provideLoginRepository(EndPointHelper endPointHelper, PreferencesHelper preferencesHelper) {
        return new UserUpdatePhoneRepository(endPointHelper, preferencesHelper);
    }

    @Provides
    @ActivityScoped
    UserUpdatePhoneContract.Presenter provideLoginPresenter(UserUpdatePhoneContract.Repository repository, BaseScheduler baseScheduler) {
        return new UserUpdatePhonePresenter(repository, baseScheduler);
    }

    /**
     * This method is unscoped, so every request for a BaseScheduler calls
     * InjectionScheduler.schedulerProvider() again.
     */
    @Provides
    BaseScheduler provideSchedulerProvider() {
        return InjectionScheduler.schedulerProvider();
    }
}
