/*
 * Runs the address screen's three requests: loading the saved address, looking one up by postal
 * code, and saving the form. Each request returns early if no view is attached, turns loading on,
 * and subscribes to the repository on the io scheduler with results on the ui scheduler. The
 * subscription is added to the base presenter's disposables. On success or error the view is
 * checked again, loading is turned off and the result is forwarded.
 */
package org.aldenex.denario.screen.user.address;

import org.aldenex.base.BasePresenter;
import org.aldenex.data.scheduler.BaseScheduler;
import org.aldenex.denario.model.domain.account.Address;

public class UserAddressPresenter extends BasePresenter<UserAddressContract.View>
    implements UserAddressContract.Presenter {

    private UserAddressContract.Repository mRepository;

    public UserAddressPresenter(UserAddressContract.Repository repository, BaseScheduler scheduler) {
        super(scheduler);
        mRepository = repository;
    }

    @Override
    public void fetchAddress() {
        if (getView() == null) {
            return;
        }

        getView().onLoading(true);

        addDisposable(mRepository.fetchAddress()
            .subscribeOn(getScheduler().io())
            .observeOn(getScheduler().ui())
            .subscribe(
                address -> {
                    // The view may have been detached while the request ran, so the result is
                    // dropped when it is gone.
                    if (getView() != null) {
                        getView().onLoading(false);
                        getView().onFetchAddress(address);
                    }
                },
                e -> {
                    if (getView() != null) {
                        getView().onLoading(false);
                        getView().onError(e);
                    }
                }));
    }

    @Override
    public void fetchAddressByCep() {
        if (getView() == null) {
            return;
        }

        getView().onLoading(true);

        // The postal code is trimmed and every dot and hyphen removed before the lookup; for
        // example "12.345-678" becomes "12345678".
        addDisposable(mRepository.fetchAddressByCep(getView().getPostalCode().trim().replaceAll("[.-]", ""))
            .subscribeOn(getScheduler().io())
            .observeOn(getScheduler().ui())
            .subscribe(
                address -> {
                    if (getView() != null) {
                        getView().onLoading(false);
                        getView().onFetchAddress(address);
                    }
                },
                e -> {
                    if (getView() != null) {
                        getView().onLoading(false);
                        getView().onError(e);
                    }
                }));
    }

    @Override
    public void registerAddress() {
        if (getView() == null) {
            return;
        }

        getView().onLoading(true);

        // getAddress runs before subscribing, so the saved Address holds the field values as they
        // were when the save was triggered.
        addDisposable(mRepository.registerAddress(getAddress())
            .subscribeOn(getScheduler().io())
            .observeOn(getScheduler().ui())
            .subscribe(
                () -> {
                    if (getView() != null) {
                        getView().onLoading(false);
                        getView().onRegisterUserAddress();
                    }
                },
                e -> {
                    if (getView() != null) {
                        getView().onLoading(false);
                        getView().onError(e);
                    }
                }));
    }

    @Override
    public Address getAddress() {
        // Arguments follow the Address constructor order: street, number, additional data,
        // neighborhood, city, state, postal code. This method requires an attached view;
        // registerAddress calls it only after its null check.
        return new Address(
            getView().getStreet(),
            getView().getNumber(),
            getView().getAdditionalData(),
            getView().getNeighborhood(),
            getView().getCity(),
            getView().getState(),
            getView().getPostalCode());
    }
}
