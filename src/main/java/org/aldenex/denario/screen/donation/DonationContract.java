/*
 * Declares the three roles of the donation screen: the View supplies the donation inputs
 * (institute, campaign, location, card, value, anonymity) and receives results, the Presenter runs
 * the fetch and registration steps, and the Repository exposes each step as a Single or, for the
 * PIN, a direct answer.
 */
package org.aldenex.denario.screen.donation;

import android.location.Location;

import io.reactivex.Single;

import java.util.List;

import org.aldenex.base.BaseView;
import org.aldenex.denario.model.domain.creditcard.CreditCard;
import org.aldenex.denario.model.domain.donation.RegisterDonationBody;
import org.aldenex.denario.model.domain.donation.RegisterDonationResponse;
import org.aldenex.denario.model.domain.maintenance.MaintenanceResponse;
import org.aldenex.main.MainPresenter;

public interface DonationContract {

    interface View extends BaseView {

        int getInstituteId();

        int getCampaignId();

        Location getLocation();

        String getCardType();

        String getCreditCardId();

        double getValue();

        boolean isAnonymousUser();

        void onDonationValuesResponse(List<Double> donationValues);

        void onLoadingDonateNow(boolean show);

        void onVerifyPin(boolean hasPin);

        void onCreditCardResponse(List<CreditCard> creditCardList);

        /**
         * maintainers tells whether the maintenance lookup found at least one result; the
         * presenter passes false when that lookup fails.
         */
        void onRegisterDonation(RegisterDonationResponse registerDonationResponse, boolean maintainers);

        void onRegisterPixDonation(RegisterDonationResponse registerDonationResponse);

        void showScreen();
    }

    interface Presenter extends MainPresenter<View> {

        void fetchDonationValues();

        /**
         * Expects a registration already made; pixPayment picks which View callback receives the
         * response.
         */
        void verifyMaintainer(RegisterDonationResponse registerDonationResponse, Boolean pixPayment);

        void verifyPin();

        void fetchCreditCards();

        void registerDonationTicket();

        void registerDonationCreditCard();

        void registerDonationPix();

        /**
         * Built from the View's current inputs, so a View must be attached.
         */
        RegisterDonationBody getRegisterDonationBody();
    }

    interface Repository {

        boolean hasPin();

        Single<List<Double>> fetchDonationValues(int idInstitute);

        /**
         * Paged lookup; page and size reach the endpoint unchanged.
         */
        Single<MaintenanceResponse> fetchMaintenances(int page, int size);

        Single<List<CreditCard>> fetchCreditCards();

        Single<RegisterDonationResponse> registerDonationTicket(RegisterDonationBody registerDonationBody);

        Single<RegisterDonationResponse> registerDonationPix(RegisterDonationBody registerDonationBody);

        Single<RegisterDonationResponse> registerDonationCreditCard(RegisterDonationBody registerDonationBody);
    }

}
