/*
 * Supplies the Following screen's bindings. It builds a FollowingRepository on the shared
 * EndPointHelper, and a FollowingPresenter from that repository plus a scheduler taken from
 * InjectionScheduler.
 */
package org.aldenex.denario.screen.following.di;

import dagger.Module;
import dagger.Provides;

import org.aldenex.data.remote.endpoint.EndPointHelper;
import org.aldenex.data.scheduler.BaseScheduler;
import org.aldenex.data.scheduler.InjectionScheduler;
import org.aldenex.denario.screen.following.FollowingContract;
import org.aldenex.denario.screen.following.FollowingPresenter;
import org.aldenex.denario.screen.following.FollowingRepository;
import org.aldenex.di.scopes.ActivityScoped;

@Module
public class FollowingModule {

    /**
     * Activity-scoped, so within one FollowingComponent the same repository instance is handed to
     * the presenter binding below.
     */
    @ActivityScoped
    @Provides
    FollowingContract.Repository provideLoginRepository(EndPointHelper endPointHelper) {
        return new FollowingRepository(endPointHelper);
    }

    @ActivityScoped
    @Provides
    FollowingContract.Presenter provideLoginPresenter(FollowingContract.Repository repository, BaseScheduler baseScheduler) {
        return new FollowingPresenter(repository, baseScheduler);
    }

    /**
     * Unscoped, so each request calls InjectionScheduler.schedulerProvider() again, and any
     * sharing depends on what that method returns.
     */
    @Provides
    BaseScheduler provideSchedulerProvider() {
        return InjectionScheduler.schedulerProvider();
    }

}
