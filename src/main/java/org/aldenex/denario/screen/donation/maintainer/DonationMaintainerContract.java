/*
 * Defines the three roles of the maintainer screen. The view supplies the page and page size and
 * receives each MaintenanceResponse, the presenter starts a fetch, and the repository turns a page
 * and size into a single asynchronous result.
 */
package org.aldenex.denario.screen.donation.maintainer;

import io.reactivex.Single;

import org.aldenex.base.BaseView;
import org.aldenex.denario.model.domain.maintenance.MaintenanceResponse;
import org.aldenex.main.MainPresenter;

/**
 * This is a DonationMaintainerContract interface.
 */
public interface DonationMaintainerContract {
    interface View extends BaseView {
        int getPage();

        int getSize();

        void onMaintenanceResponse(MaintenanceResponse maintenanceResponse);
    }

    interface Presenter extends MainPresenter<View> {
        void fetchMaintenances();
    }

    interface Repository {
        Single<MaintenanceResponse> fetchMaintenances(int page, int size);
    }
}
