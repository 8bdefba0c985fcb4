/*
 * Runs the editor screen's three network actions. Each one reads its input from the attached view,
 * subscribes to the repository on the io scheduler and delivers results on the ui scheduler. It
 * turns loading on, then turns it off and reports success or the error to the view. Subscriptions
 * go through addDisposable, and every callback checks getView again because the view may detach
 * while a request is running.
 */
package org.aldenex.denario.screen.maintenance.editor;

import org.aldenex.base.BasePresenter;
import org.aldenex.data.scheduler.BaseScheduler;
import org.aldenex.denario.model.domain.maintenance.MaintenanceEditBody;

public class MaintenanceEditorPresenter extends BasePresenter<MaintenanceEditorContract.View> implements MaintenanceEditorContract.Presenter {

    private MaintenanceEditorContract.Repository mRepository;

    public MaintenanceEditorPresenter(MaintenanceEditorContract.Repository repository, BaseScheduler scheduler) {
        super(scheduler);
        mRepository = repository;
    }

    @Override
    public void editMaintenance() {

        // Without an attached view there is no input to send, so the call is dropped without any
        // callback.
        if (getView() == null) return;

        getView().onLoading(true);

        // The edit body is built here, before subscribing, so it holds the field values as they
        // were when the button was tapped.
        addDisposable(
                mRepository.editMaintenance(getMaintenanceEditBody())
                        .subscribeOn(getScheduler().io())
                        .observeOn(getScheduler().ui())
                        .subscribe(() -> {
                                    // Checked again because the view may have detached during the
                                    // request; loading is turned off before the success callback
                                    // runs.
                                    if (getView() != null) {
                                        getView().onLoading(false);
                                        getView().onEditMaintenanceResponse();
                                    }
                                }
                                , e -> {
                                    if (getView() != null) {
                                        getView().onLoading(false);
                                        getView().onError(e);
                                    }
                                }));
    }

    @Override
    public void deleteMaintenance() {
        if (getView() == null) return;

        getView().onLoading(true);

        // The id is read from the view once, when the Completable is created.
        addDisposable(
                mRepository.deleteMaintenance(getView().getMaintenanceId())
                        .subscribeOn(getScheduler().io())
                        .observeOn(getScheduler().ui())
                        .subscribe(() -> {
                                    if (getView() != null) {
                                        getView().onLoading(false);
                                        getView().onDeleteMaintenanceResponse();
                                    }
                                }
                                , e -> {
                                    if (getView() != null) {
                                        getView().onLoading(false);
                                        getView().onError(e);
                                    }
                                }));
    }

    @Override
    public void fetchMaintenanceDetail() {
        if (getView() == null) return;

        getView().onLoading(true);

        addDisposable(
                mRepository.fetchMaintenanceDetail(getView().getMaintenanceId())
                        .subscribeOn(getScheduler().io())
                        .observeOn(getScheduler().ui())
                        .subscribe(response -> {
                                    if (getView() != null) {
                                        getView().onLoading(false);
                                        getView().onMaintenanceDetailResponse(response);
                                    }
                                }
                                , e -> {
                                    if (getView() != null) {
                                        getView().onLoading(false);
                                        getView().onError(e);
                                    }
                                }));
    }

    private MaintenanceEditBody getMaintenanceEditBody() {
        // Reads three values from the view, so callers must have checked getView for null first,
        // as editMaintenance does.
        return new MaintenanceEditBody(getView().getMaintenanceId(), getView().getValue(), getView().isAnnonymous());
    }
}
