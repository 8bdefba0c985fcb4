/*
 * Sets out the donation history screen's MVP parts. The presenter reads the page and size from the
 * View, asks the Repository for a Single holding that page, and passes the response back to the
 * View.
 */
package org.aldenex.denario.screen.donation.historic;

import io.reactivex.Single;

import org.aldenex.base.BaseView;
import org.aldenex.denario.model.domain.donation.DonationResponse;
import org.aldenex.main.MainPresenter;

public interface DonationHistoricContract {

    interface View extends BaseView {

        int getPage();

        int getSize();

        void onDonationResponse(DonationResponse donationResponse);

    }

    interface Presenter extends MainPresenter<View> {

        void fetchDonations();
    }

    interface Repository {

        Single<DonationResponse> fetchDonations(int page, int pageSize);
    }
}
