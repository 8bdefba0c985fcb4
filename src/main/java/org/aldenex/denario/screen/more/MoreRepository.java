/*
 * Implements the More repository. It forwards the maintenance list and delete calls to
 * EndPointHelper and handles logout locally through PreferencesHelper.
 */
package org.aldenex.denario.screen.more;

import io.reactivex.Completable;
import io.reactivex.Single;

import javax.inject.Inject;

import org.aldenex.data.local.PreferencesHelper;
import org.aldenex.data.remote.endpoint.EndPointHelper;
import org.aldenex.denario.model.domain.maintenance.MaintenanceResponse;

public class MoreRepository implements MoreContract.Repository {

    private PreferencesHelper mPreferencesHelper;
    private EndPointHelper mEndPointHelper;

    @Inject
    public MoreRepository(EndPointHelper endPointHelper, PreferencesHelper preferencesHelper) {
        mEndPointHelper = endPointHelper;
        mPreferencesHelper = preferencesHelper;
    }

    @Override
    public Completable deleteMaintenance(int idMaintenance) {
        return mEndPointHelper.deleteMaintenance(idMaintenance);
    }

    @Override
    public Single<MaintenanceResponse> fetchMaintenances(int page, int size) {
        return mEndPointHelper.fetchMaintenances(page, size);
    }

    @Override
    public Completable logout() {
        // Both preference entries are cleared when logout() is called, not when the Completable is
        // subscribed. The clearing therefore runs on the caller's thread whatever subscribeOn the
        // caller adds. The returned Completable simply completes.
        mPreferencesHelper.clearStepDenario();
        mPreferencesHelper.clearTokenDenario();
        return Completable.complete();
    }
}
