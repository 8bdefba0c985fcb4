/*
 * Repository side of the address types contract, constructed with an address endpoint helper; it
 * declares one query for all address types and one for the churches under a given address type id.
 */
package org.aldenex.screen.adresses.types;

import io.reactivex.Single;

import java.util.List;

import org.aldenex.data.remote.endpoint.address.IAddressEndPointHelper;
import org.aldenex.model.domain.addresses.AddressType;
import org.aldenex.model.domain.addresses.Church;
import org.aldenex.screen.addresses.types.AddressTypesContract;

class AddressTypesRepository implements AddressTypesContract.Repository {

    public AddressTypesRepository(IAddressEndPointHelper addressEndPointHelper) {
    }

    @Override
    public Single<List<AddressType>> getAddressTypes() {
        return null;
    }

    @Override
    public Single<List<Church>> getAddresses(int idAddressType) {
        return null;
    }
}
