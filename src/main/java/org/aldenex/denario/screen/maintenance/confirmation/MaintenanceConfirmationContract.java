/*
 * Groups the three roles of the maintenance confirmation screen. The View supplies the form values
 * and receives the success callback, the Presenter turns them into a request body and runs the
 * call, and the Repository performs it as a Completable.
 */
package org.aldenex.denario.screen.maintenance.confirmation;

import io.reactivex.Completable;

import org.aldenex.base.BaseView;
import org.aldenex.denario.model.domain.maintenance.RegisterMaintenanceBody;
import org.aldenex.main.MainPresenter;

public interface MaintenanceConfirmationContract {

    interface View extends BaseView {
        double getValue();

        String getPaymentType();

        boolean isAnonymousUser();

        int getCampaignId();

        int getInstituteId();

        void onRegisterMaintenance();
    }

    interface Presenter extends MainPresenter<View> {
        void registerMaintenance();

        RegisterMaintenanceBody getRegisterMaintenanceBody();
    }

    interface Repository {

        Completable registerMaintenance(RegisterMaintenanceBody registerMaintenanceBody);
    }
}
