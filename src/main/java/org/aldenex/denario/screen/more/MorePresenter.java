/*
 * Drives the More screen. Each of its three actions checks that a view is attached and turns on a
 * loading indicator. It then runs a repository call, subscribed on the io scheduler and observed
 * on the ui scheduler. Finally it turns loading off and reports the result or the error to the
 * view. Subscriptions are registered through addDisposable. Delete uses its own loading callback,
 * while verify and logout share onLoading.
 */
package org.aldenex.denario.screen.more;

import org.aldenex.base.BasePresenter;
import org.aldenex.data.scheduler.BaseScheduler;
import org.aldenex.denario.model.domain.maintenance.MaintenanceResponse;

public class MorePresenter extends BasePresenter<MoreContract.View> implements MoreContract.Presenter {

    private MoreContract.Repository mRepository;

    public MorePresenter(MoreContract.Repository repository, BaseScheduler schedulerProvider) {
        super(schedulerProvider);
        mRepository = repository;
    }

    @Override
    public void verifyMaintainer() {
        if (getView() == null) {
            return;
        }
        getView().onLoading(true);
        // Requests page 1 with size 1. One record is enough, since the view reads only the first
        // result to decide maintainer status and the id.
        addDisposable(mRepository.fetchMaintenances(1, 1)
                .subscribeOn(getScheduler().io())
                .observeOn(getScheduler().ui())
                .subscribe(response -> {
                    // The view is checked again in each callback because it may have been detached
                    // while the request ran.
                    if (getView() != null) {
                        getView().onLoading(false);
                        getView().onVerifyMaintainerResponse(response);
                    }
                }, e -> {
                    if (getView() != null) {
                        getView().onLoading(false);
                        getView().onError(e);
                    }
                }));
    }

    @Override
    public void deleteMaintenance() {
        if (getView() == null) {
            return;
        }
        getView().onDeleteMaintenanceLoading(true);
        // The id is read from the view when the delete starts. It is the one stored from the last
        // verify response, or 0 if no non-empty response arrived.
        addDisposable(mRepository.deleteMaintenance(getView().getMaintenanceId())
                .subscribeOn(getScheduler().io())
                .observeOn(getScheduler().ui())
                .subscribe(() -> {
                    if (getView() != null) {
                        getView().onDeleteMaintenanceLoading(false);
                        getView().onDeleteMaintenanceResponse();
                    }
                }, e -> {
                    if (getView() != null) {
                        getView().onDeleteMaintenanceLoading(false);
                        getView().onError(e);
                    }
                }));
    }

    @Override
    public void logout() {
        if (getView() == null) {
            return;
        }
        getView().onLoading(true);
        addDisposable(mRepository.logout()
                .subscribeOn(getScheduler().io())
                .observeOn(getScheduler().ui())
                .subscribe(() -> {
                    if (getView() != null) {
                        getView().onLoading(false);
                        getView().onLogout();
                    }
                }, e -> {
                    if (getView() != null) {
                        getView().onLoading(false);
                        getView().onError(e);
                    }
                }));
    }
}
