/*
 * Splits the address screen into three roles. The view exposes each form field as a string and
 * receives results. The presenter loads, looks up and saves addresses. The repository returns
 * those requests as asynchronous Single and Completable values.
 */
package org.aldenex.denario.screen.user.address;

import io.reactivex.Completable;
import io.reactivex.Single;

import org.aldenex.base.BaseView;
import org.aldenex.denario.model.domain.account.Address;
import org.aldenex.main.MainPresenter;

public interface UserAddressContract {
    interface View extends BaseView {
        String getCity();
        String getState();
        String getStreet();
        String getNumber();
        String getPostalCode();
        String getNeighborhood();
        String getAdditionalData();

        void onRegisterUserAddress();

        void onFetchAddress(Address address);
    }

    interface Presenter extends MainPresenter<View> {
        /**
         * Builds an Address from the view's current field values rather than from any stored
         * state.
         */
        Address getAddress();

        void fetchAddress();

        void fetchAddressByCep();

        void registerAddress();
    }

    interface Repository {
        Single<Address> fetchAddress();

        Single<Address> fetchAddressByCep(String postalCode);

        Completable registerAddress(Address address);
    }
}
