/*
 * Passes each of the three address requests straight to the endpoint helper and returns its Single
 * or Completable unchanged. The postal code reaches fetchAddressByCep already stripped of dots and
 * hyphens by the presenter.
 */
package org.aldenex.denario.screen.user.address;

import io.reactivex.Completable;
import io.reactivex.Single;

import org.aldenex.data.remote.endpoint.EndPointHelper;
import org.aldenex.denario.model.domain.account.Address;

public class UserAddressRepository implements UserAddressContract.Repository {

    private EndPointHelper endPointHelper;

    public UserAddressRepository(EndPointHelper endPointHelper) {
        this.endPointHelper = endPointHelper;
    }

    @Override
    public Single<Address> fetchAddress() {
        return endPointHelper.fetchAddress();
    }

    @Override
    public Single<Address> fetchAddressByCep(String postalCode) {
        return endPointHelper.fetchAddressByCep(postalCode);
    }

    @Override
    public Completable registerAddress(Address address) {
        return endPointHelper.registerAddress(address);
    }
}
