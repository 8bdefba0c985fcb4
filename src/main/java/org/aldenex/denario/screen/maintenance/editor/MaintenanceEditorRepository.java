/*
 * Forwards each editor repository call unchanged to EndPointHelper and returns its Single or
 * Completable as is; scheduling and subscribing are left to the presenter.
 */
package org.aldenex.denario.screen.maintenance.editor;

import io.reactivex.Completable;
import io.reactivex.Single;

import javax.inject.Inject;

import org.aldenex.data.remote.endpoint.EndPointHelper;
import org.aldenex.denario.model.domain.maintenance.Maintenance;
import org.aldenex.denario.model.domain.maintenance.MaintenanceEditBody;

public class MaintenanceEditorRepository implements MaintenanceEditorContract.Repository {

    private EndPointHelper mEndPointHelper;

    @Inject
    public MaintenanceEditorRepository(EndPointHelper endPointHelper) {
        mEndPointHelper = endPointHelper;
    }

    @Override
    public Completable deleteMaintenance(int id) {
        return mEndPointHelper.deleteMaintenance(id);
    }

    @Override
    public Completable editMaintenance(MaintenanceEditBody maintenance) {
        return mEndPointHelper.editMaintenance(maintenance);
    }

    @Override
    public Single<Maintenance> fetchMaintenanceDetail(int id) {
        return mEndPointHelper.fetchMaintenanceDetail(id);
    }
}
