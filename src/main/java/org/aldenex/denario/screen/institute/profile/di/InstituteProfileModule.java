/*
 * Supplies the institute-profile presenter and repository to the activity subcomponent. Both are
 * ActivityScoped, so one instance of each is shared per component.
 */
package org.aldenex.denario.screen.institute.profile.di;

import dagger.Provides;

import org.aldenex.data.remote.endpoint.EndPointHelper;
import org.aldenex.data.scheduler.BaseScheduler;
import org.aldenex.data.scheduler.InjectionScheduler;
import org.aldenex.denario.screen.institute.profile.InstituteProfileContract;
import org.aldenex.denario.screen.institute.profile.InstituteProfilePresenter;
import org.aldenex.denario.screen.institute.profile.InstituteProfileRepository;
import org.aldenex.di.scopes.ActivityScoped;

@dagger.Module
public class InstituteProfileModule {

    @Provides
    @ActivityScoped
    InstituteProfileContract.Repository provideLoginRepository(EndPointHelper endPointHelper){
        return new InstituteProfileRepository(endPointHelper);
    }

    @Provides
    @ActivityScoped
    InstituteProfileContract.Presenter provideLoginPresenter(InstituteProfileContract.Repository repository, BaseScheduler schedulerProvider){
        return new InstituteProfilePresenter(repository, schedulerProvider);
    }

    @Provides
    BaseScheduler provideSchedulerProvider(){
        return InjectionScheduler.schedulerProvider();
    }
}
