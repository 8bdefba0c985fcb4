/*
 * Fills the screen's repository role by passing the body straight to the injected EndPointHelper
 * and returning its Completable. Scheduling and subscribing are left to the presenter.
 */
package org.aldenex.denario.screen.maintenance.confirmation;

import io.reactivex.Completable;

import javax.inject.Inject;

import org.aldenex.data.remote.endpoint.EndPointHelper;
import org.aldenex.denario.model.domain.maintenance.RegisterMaintenanceBody;

public class MaintenanceConfirmationRepository implements MaintenanceConfirmationContract.Repository {
    private EndPointHelper mEndPointHelper;

    @Inject
    public MaintenanceConfirmationRepository(EndPointHelper endPointHelper) {
        mEndPointHelper = endPointHelper;
    }

    @Override
    public Completable registerMaintenance(RegisterMaintenanceBody registerMaintenanceBody) {
        // Nothing is sent until the returned Completable is subscribed to.
        return mEndPointHelper.registerMaintenance(registerMaintenanceBody);
    }
}
