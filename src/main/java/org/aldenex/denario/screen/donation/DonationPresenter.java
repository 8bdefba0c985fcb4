/*
 * Drives the donation screen: reads inputs from the attached View, calls the Repository on the io
 * scheduler, delivers results on the ui scheduler and registers each subscription with
 * addDisposable. Every entry point returns early when no View is attached, and callbacks check
 * again because the View may detach while a request runs. A ticket, credit-card or Pix
 * registration turns the donate-now loading on and, on success, chains into verifyMaintainer,
 * which turns it off and hands the response to the View.
 */
package org.aldenex.denario.screen.donation;

import android.location.Location;
import android.text.TextUtils;

import org.aldenex.base.BasePresenter;
import org.aldenex.data.scheduler.BaseScheduler;
import org.aldenex.denario.model.domain.donation.RegisterDonationBody;
import org.aldenex.denario.model.domain.donation.RegisterDonationResponse;

public class DonationPresenter extends BasePresenter<DonationContract.View> implements DonationContract.Presenter {

    private DonationContract.Repository mRepository;

    public DonationPresenter(DonationContract.Repository repository, BaseScheduler baseScheduler) {
        super(baseScheduler);
        mRepository = repository;
    }

    @Override
    public void fetchDonationValues() {
        if (getView() == null) return;
        // Loading is cleared in both callbacks, so it does not stay on after the request ends.
        getView().onLoading(true);
        addDisposable(mRepository.fetchDonationValues(getView().getInstituteId())
                .subscribeOn(getScheduler().io())
                .observeOn(getScheduler().ui())
                .subscribe(donationValues -> {
                    if (getView() != null) {
                        getView().onLoading(false);
                        getView().onDonationValuesResponse(donationValues);
                    }
                }, throwable -> {
                    if (getView() != null) {
                        getView().onLoading(false);
                        getView().onError(throwable);
                    }
                }));
    }

    @Override
    public void verifyPin() {
        if (getView() == null) return;
        // Answers on the calling thread, with no scheduler hop.
        getView().onVerifyPin(mRepository.hasPin());
    }

    @Override
    public void verifyMaintainer(RegisterDonationResponse registerDonationResponse, Boolean pixPayment) {
        // Does not turn loading on; it relies on the register method that called it, and turns it
        // off in either outcome.
        if (getView() == null) return;

        // Page 1 with size 1 is enough: a single result shows whether any maintenance exists.
        addDisposable(mRepository.fetchMaintenances(1, 1)
                .subscribeOn(getScheduler().io())
                .observeOn(getScheduler().ui())
                .subscribe(maintenanceResponse -> {
                    if (getView() != null) {
                        // Null and empty results both count as no maintainers; the flag is passed
                        // only on the non-Pix path.
                        boolean maintainers = maintenanceResponse.results != null && !maintenanceResponse.results.isEmpty();
                        getView().onLoadingDonateNow(false);
                        if (pixPayment) {
                            getView().onRegisterPixDonation(registerDonationResponse);
                        } else {
                            getView().onRegisterDonation(registerDonationResponse, maintainers);
                        }
                    }
                }, throwable -> {
                    // A failed lookup raises no error: the donation is already registered, so the
                    // response is still delivered, with maintainers false.
                    if (getView() != null) {
                        getView().onLoadingDonateNow(false);
                        if (pixPayment) {
                            getView().onRegisterPixDonation(registerDonationResponse);
                        } else {
                            getView().onRegisterDonation(registerDonationResponse, false);
                        }
                    }
                }));
    }

    @Override
    public void fetchCreditCards() {
        if (getView() == null) return;
        getView().onLoading(true);
        addDisposable(mRepository.fetchCreditCards()
                .subscribeOn(getScheduler().io())
                .observeOn(getScheduler().ui())
                .doFinally(() -> {
                    // Runs after the success or error callback, and on disposal, so the screen is
                    // shown even when the card fetch fails.
                    if (getView() != null) {
                        getView().showScreen();
                    }
                })
                .subscribe(creditCardList -> {
                    if (getView() != null) {
                        getView().onLoading(false);
                        getView().onCreditCardResponse(creditCardList);
                    }
                }, throwable -> {
                    if (getView() != null) {
                        getView().onLoading(false);
                        getView().onError(throwable);
                    }
                }));
    }

    @Override
    public void registerDonationTicket() {
        if (getView() == null) return;

        // Stays on through the maintenance check; verifyMaintainer or the error branch below turns
        // it off.
        getView().onLoadingDonateNow(true);

        // The body is built now, on the calling thread, from the View's current inputs.
        addDisposable(mRepository.registerDonationTicket(getRegisterDonationBody())
                .subscribeOn(getScheduler().io())
                .observeOn(getScheduler().ui())
                .subscribe(registerDonationResponse -> {
                    // No View check here: verifyMaintainer makes its own.
                    verifyMaintainer(registerDonationResponse, false);
                }, throwable -> {
                    if (getView() != null) {
                        getView().onLoadingDonateNow(false);
                        getView().onError(throwable);
                    }
                }));
    }

    @Override
    public void registerDonationCreditCard() {
        if (getView() == null) return;

        getView().onLoadingDonateNow(true);

        addDisposable(mRepository.registerDonationCreditCard(getRegisterDonationBody())
                .subscribeOn(getScheduler().io())
                .observeOn(getScheduler().ui())
                .subscribe(registerDonationResponse -> {
                    // Same flow as the ticket path: on success the maintenance check follows with
                    // pixPayment false.
                    verifyMaintainer(registerDonationResponse, false);
                }, throwable -> {
                    if (getView() != null) {
                        getView().onLoadingDonateNow(false);
                        getView().onError(throwable);
                    }
                }));
    }

    @Override
    public void registerDonationPix() {
        if (getView() == null) return;

        getView().onLoadingDonateNow(true);

        addDisposable(mRepository.registerDonationPix(getRegisterDonationBody())
                .subscribeOn(getScheduler().io())
                .observeOn(getScheduler().ui())
                .subscribe(registerDonationResponse -> {
                    // true routes the result to onRegisterPixDonation, which gets no maintainers
                    // flag.
                    verifyMaintainer(registerDonationResponse, true);
                }, throwable -> {
                    if (getView() != null) {
                        getView().onLoadingDonateNow(false);
                        getView().onError(throwable);
                    }
                }));
    }

    @Override
    public RegisterDonationBody getRegisterDonationBody() {
        // getView() is not checked for null here, so a View must be attached; each register method
        // checks before calling this.
        Location location = getView().getLocation();

        double latitude = 0;
        double longitude = 0;

        // Without a location both coordinates stay 0, so a null location sends latitude 0.0 and
        // longitude 0.0.
        if (location != null) {
            latitude = location.getLatitude();
            longitude = location.getLongitude();
        }

        // TextUtils.isEmpty treats null as empty, so a null or empty card id is sent as "" rather
        // than null.
        return new RegisterDonationBody(
                "",
                !TextUtils.isEmpty(getView().getCreditCardId()) ? getView().getCreditCardId() : "",
                getView().getCardType(),
                getView().getInstituteId(),
                getView().getCampaignId(),
                getView().getValue(),
                getView().isAnonymousUser(),
                latitude,
                longitude
        );
    }

}
