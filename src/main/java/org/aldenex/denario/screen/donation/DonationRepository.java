/*
 * Implements the donation repository by forwarding each network call unchanged to EndPointHelper
 * and answering the PIN question from PreferencesHelper. Nothing is cached or transformed here;
 * threading is left to the caller, which picks schedulers on the returned Singles.
 */
package org.aldenex.denario.screen.donation;

import android.text.TextUtils;

import io.reactivex.Single;

import java.util.List;

import javax.inject.Inject;

import org.aldenex.data.local.PreferencesHelper;
import org.aldenex.data.remote.endpoint.EndPointHelper;
import org.aldenex.denario.model.domain.creditcard.CreditCard;
import org.aldenex.denario.model.domain.donation.RegisterDonationBody;
import org.aldenex.denario.model.domain.donation.RegisterDonationResponse;
import org.aldenex.denario.model.domain.maintenance.MaintenanceResponse;

public class DonationRepository implements DonationContract.Repository {

    private EndPointHelper mEndPointHelper;

    private PreferencesHelper mPreferencesHelper;

    /**
     * Both helpers arrive by injection; the instance holds no other state.
     */
    @Inject
    public DonationRepository(EndPointHelper endpointHelper, PreferencesHelper preferencesHelper) {
        mEndPointHelper = endpointHelper;
        mPreferencesHelper = preferencesHelper;
    }

    @Override
    public boolean hasPin() {
        // A stored PIN that is null or empty counts as no PIN.
        return (!TextUtils.isEmpty(mPreferencesHelper.getPin()));
    }

    @Override
    public Single<List<CreditCard>> fetchCreditCards() {
        // The screen's card list comes from the account credit-card lookup.
        return mEndPointHelper.fetchAccountCreditCards();
    }

    @Override
    public Single<List<Double>> fetchDonationValues(int idInstitute) {
        return mEndPointHelper.fetchDonationValues(idInstitute);
    }

    @Override
    public Single<MaintenanceResponse> fetchMaintenances(int page, int pageSize) {
        // pageSize is passed on as is; the presenter asks for page 1, size 1.
        return mEndPointHelper.fetchMaintenances(page, pageSize);
    }

    @Override
    public Single<RegisterDonationResponse> registerDonationTicket(RegisterDonationBody registerDonationBody) {
        return mEndPointHelper.registerDonationTicket(registerDonationBody);
    }

    @Override
    public Single<RegisterDonationResponse> registerDonationPix(RegisterDonationBody registerDonationBody) {
        return mEndPointHelper.registerDonationPix(registerDonationBody);
    }

    @Override
    public Single<RegisterDonationResponse> registerDonationCreditCard(RegisterDonationBody registerDonationBody) {
        return mEndPointHelper.registerDonationCreditCard(registerDonationBody);
    }
}
