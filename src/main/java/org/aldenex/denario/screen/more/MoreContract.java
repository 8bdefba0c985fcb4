/*
 * Groups the More screen's three roles. The repository fetches maintenances, deletes one by id and
 * logs out. The view receives loading, error and result callbacks and supplies the current
 * maintenance id. The presenter is attached through MainPresenter and exposes the three user
 * actions.
 */
package org.aldenex.denario.screen.more;

import io.reactivex.Completable;
import io.reactivex.Single;

import org.aldenex.base.BaseView;
import org.aldenex.denario.model.domain.maintenance.MaintenanceResponse;
import org.aldenex.main.MainPresenter;

public interface MoreContract {

    interface Repository {

        Single<MaintenanceResponse> fetchMaintenances(int page, int size);

        Completable deleteMaintenance(int idMaintenance);

        Completable logout();
    }

    interface View extends BaseView {

        int getMaintenanceId();

        void onDeleteMaintenanceLoading(boolean show);

        void onDeleteMaintenanceResponse();

        void onLogout();

        void onVerifyMaintainerResponse(MaintenanceResponse maintenanceResponse);
    }

    interface Presenter extends MainPresenter<View> {

        void verifyMaintainer();

        void deleteMaintenance();

        void logout();
    }
}
