/*
 * Supplies the profile screen's bindings to Dagger. The repository is built from the endpoint and
 * preferences helpers, the presenter from that repository plus a scheduler, and the scheduler
 * comes from InjectionScheduler. Repository and presenter are activity-scoped, so one injection
 * scope shares a single instance of each.
 */
package org.aldenex.denario.screen.user.profile.di;

import dagger.Provides;

import org.aldenex.data.local.PreferencesHelper;
import org.aldenex.data.remote.endpoint.EndPointHelper;
import org.aldenex.data.scheduler.BaseScheduler;
import org.aldenex.data.scheduler.InjectionScheduler;
import org.aldenex.denario.screen.user.profile.UserProfileContract;
import org.aldenex.denario.screen.user.profile.UserProfilePresenter;
import org.aldenex.denario.screen.user.profile.UserProfileRepository;
import org.aldenex.di.scopes.ActivityScoped;

@dagger.Module
public class UserProfileModule {

    @Provides
    @ActivityScoped
    UserProfileContract.Repository provideLoginRepository(EndPointHelper endPointHelper, PreferencesHelper preferencesHelper){
        return new UserProfileRepository(endPointHelper, preferencesHelper);
    }

    @Provides
    @ActivityScoped
    UserProfileContract.Presenter provideLoginPresenter(UserProfileContract.Repository repository, BaseScheduler scheduler){
        return new UserProfilePresenter(repository, scheduler);
    }

    @Provides
    BaseScheduler provideSchedulerProvider() {
        return InjectionScheduler.schedulerProvider();
    }
}
