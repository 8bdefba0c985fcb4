/*
 * Dagger module that wires the user address screen. An EndPointHelper from the enclosing graph
 * builds the repository, and that repository plus a scheduler builds the presenter. The repository
 * and presenter are activity scoped, and the scheduler is fetched anew for each request.
 */
package org.aldenex.denario.screen.user.address.di;

import dagger.Module;
import dagger.Provides;

import org.aldenex.data.remote.endpoint.EndPointHelper;
import org.aldenex.data.scheduler.BaseScheduler;
import org.aldenex.data.scheduler.InjectionScheduler;
import org.aldenex.denario.screen.user.address.UserAddressContract;
import org.aldenex.denario.screen.user.address.UserAddressPresenter;
import org.aldenex.denario.screen.user.address.UserAddressRepository;
import org.aldenex.di.scopes.ActivityScoped;

@Module
public class UserAddressModule {

    /**
     * ActivityScoped, so the presenter and anything else in this component share one repository.
     */
    @Provides
    @ActivityScoped
    UserAddressContract.Repository provideLoginRepository(EndPointHelper endPointHelper) {
        return new UserAddressRepository(endPointHelper);
    }

    /**
     * ActivityScoped, so repeated requests in one component get the same presenter, built once
     * from the shared repository.
     */
    @Provides
    @ActivityScoped
    UserAddressContract.Presenter provideLoginPresenter(UserAddressContract.Repository repository, BaseScheduler scheduler) {
        return new UserAddressPresenter(repository, scheduler);
    }

    /**
     * Unscoped, so InjectionScheduler.schedulerProvider() is called on each request.
     */
    @Provides
    BaseScheduler provideSchedulerProvider() {
        return InjectionScheduler.schedulerProvider();
    }
}
