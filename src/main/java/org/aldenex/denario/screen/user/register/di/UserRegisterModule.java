/*
 * Binds the registration repository and presenter for one activity scope, plus a scheduler. The
 * endpoint and preferences helpers come from outside this module. Repository and presenter are
 * each marked ActivityScoped, so within one scope the presenter is built with that scope's
 * repository. The scheduler binding is unscoped.
 */
package org.aldenex.denario.screen.user.register.di;

import dagger.Module;
import dagger.Provides;

import org.aldenex.data.local.PreferencesHelper;
import org.aldenex.data.remote.endpoint.EndPointHelper;
import org.aldenex.data.scheduler.BaseScheduler;
import org.aldenex.data.scheduler.InjectionScheduler;
import org.aldenex.denario.screen.user.register.UserRegisterContract;
import org.aldenex.denario.screen.user.register.UserRegisterPresenter;
import org.aldenex.denario.screen.user.register.UserRegisterRepository;
import org.aldenex.di.scopes.ActivityScoped;

@Module()
public class UserRegisterModule {
    @Provides
    @ActivityScoped
    UserRegisterContract.Repository provideLoginRepository(EndPointHelper endPointHelper,
                                                           PreferencesHelper preferencesHelper) {
        return new UserRegisterRepository(endPointHelper, preferencesHelper);
    }

    @Provides
    @ActivityScoped
    UserRegisterContract.Presenter provideLoginPresenter(
            UserRegisterContract.Repository repository,
            BaseScheduler scheduler) {
        return new UserRegisterPresenter(repository, scheduler);
    }

    @Provides
    BaseScheduler provideSchedulerProvider() {
        return InjectionScheduler.schedulerProvider();
    }
}
