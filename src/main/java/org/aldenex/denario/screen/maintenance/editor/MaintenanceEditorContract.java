/*
 * Defines the three roles of the maintenance editor screen. The view supplies the id, value and
 * anonymity flag and receives results, the presenter runs fetch, edit and delete, and the
 * repository exposes each of these as an RxJava Single or Completable.
 */
package org.aldenex.denario.screen.maintenance.editor;

import io.reactivex.Completable;
import io.reactivex.Single;

import org.aldenex.base.BaseView;
import org.aldenex.denario.model.domain.maintenance.Maintenance;
import org.aldenex.denario.model.domain.maintenance.MaintenanceEditBody;
import org.aldenex.main.MainPresenter;

public interface MaintenanceEditorContract {

    interface View extends BaseView {
        void onEditMaintenanceResponse();

        void onDeleteMaintenanceResponse();

        int getMaintenanceId();

        double getValue();

        boolean isAnnonymous();

        void onMaintenanceDetailResponse(Maintenance maintenanceInfo);
    }

    interface Presenter extends MainPresenter<MaintenanceEditorContract.View> {
        void fetchMaintenanceDetail();

        void editMaintenance();

        void deleteMaintenance();
    }

    interface Repository {
        Single<Maintenance> fetchMaintenanceDetail(int id);

        /**
         * A Completable, because only success or failure matters and no payload comes back.
         */
        Completable deleteMaintenance(int id);

        Completable editMaintenance(MaintenanceEditBody maintenance);
    }
}
