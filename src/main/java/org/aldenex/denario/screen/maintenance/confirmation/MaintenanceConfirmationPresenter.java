/*
 * Builds a maintenance registration from the attached view's values and reports progress back to
 * it. registerMaintenance switches loading on and subscribes to the repository's Completable on
 * the io scheduler, observing on ui. On completion it clears loading and calls
 * onRegisterMaintenance; on error it clears loading and calls onError. The subscription is kept
 * through addDisposable.
 */
package org.aldenex.denario.screen.maintenance.confirmation;

import org.aldenex.base.BasePresenter;
import org.aldenex.data.scheduler.BaseScheduler;
import org.aldenex.denario.model.domain.maintenance.RegisterMaintenanceBody;

public class MaintenanceConfirmationPresenter extends BasePresenter<MaintenanceConfirmationContract.View> implements
        MaintenanceConfirmationContract.Presenter {
    private MaintenanceConfirmationContract.Repository mRepository;

    public MaintenanceConfirmationPresenter(MaintenanceConfirmationContract.Repository repository, BaseScheduler baseScheduler) {
        super(baseScheduler);
        mRepository = repository;
    }

    @Override
    public void registerMaintenance() {
        // With no view attached, before attach or after detachView, no request is made.
        if (getView() == null) {
            return;
        }

        getView().onLoading(true);

        addDisposable(mRepository.registerMaintenance(getRegisterMaintenanceBody())
                .subscribeOn(getScheduler().io())
                .observeOn(getScheduler().ui())
                .subscribe(() -> {

                    // The view may have been detached while the request ran, so each callback
                    // checks again.
                    if (getView() != null) {
                        getView().onLoading(false);
                        getView().onRegisterMaintenance();
                    }

                }, e -> {

                    if (getView() != null) {
                        getView().onLoading(false);
                        getView().onError(e);
                    }

                }));
    }

    @Override
    public RegisterMaintenanceBody getRegisterMaintenanceBody() {
        // Needs an attached view, since getView is not checked here. A campaign id of 0 becomes
        // null, while the other values pass through unchanged.
        return new RegisterMaintenanceBody(getView().getInstituteId(), getView().getCampaignId() == 0 ? null : getView().getCampaignId(), getView().getValue(), getView().isAnonymousUser(), getView().getPaymentType());
    }
}
