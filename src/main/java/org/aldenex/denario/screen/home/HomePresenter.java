/*
 * Home presenter that passes the scheduler to its base presenter and keeps the interactor it is
 * given, typed on HomeContract.View.
 */
package org.aldenex.denario.screen.home;

import org.aldenex.base.BasePresenter;
import org.aldenex.data.scheduler.BaseScheduler;

public class HomePresenter extends BasePresenter<HomeContract.View> implements HomeContract.Presenter {

    private HomeContract.Interactor mInteractor;

    public HomePresenter(HomeContract.Interactor interactor, BaseScheduler scheduler) {
        super(scheduler);
        mInteractor = interactor;
    }
}
