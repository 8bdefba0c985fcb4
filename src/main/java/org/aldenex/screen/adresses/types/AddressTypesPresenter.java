/*
 * Presenter for the address types screen: it extends BasePresenter typed to the contract's view,
 * passes the scheduler provider up to that base, and implements the contract's getAddressTypes.
 */
package org.aldenex.screen.adresses.types;

import org.aldenex.base.BasePresenter;
import org.aldenex.data.scheduler.BaseScheduler;
import org.aldenex.screen.addresses.types.AddressTypesContract;

class AddressTypesPresenter extends BasePresenter<AddressTypesContract.View> implements AddressTypesContract.Presenter {

    AddressTypesPresenter(BaseScheduler schedulerProvider, AddressTypesContract.Repository repository) {
        super(schedulerProvider);
    }

    @Override
    public void getAddressTypes() {

        // TODO get addresses
    }
}
