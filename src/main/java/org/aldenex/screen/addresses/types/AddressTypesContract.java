/*
 * Declares the contract for the address types screen: a presenter with one load call, a view
 * notified per address type id, and a repository that returns address types and per-type church
 * lists as RxJava Singles.
 */
package org.aldenex.screen.addresses.types;

import io.reactivex.Single;

import java.util.List;

import org.aldenex.base.BaseView;
import org.aldenex.main.MainPresenter;
import org.aldenex.model.domain.addresses.AddressType;
import org.aldenex.model.domain.addresses.Church;

public interface AddressTypesContract {

    interface Presenter extends MainPresenter<View> {

        void getAddressTypes();

    }

    interface View extends BaseView<Presenter> {

        void onLoading(int idAddressType, boolean isLoading);

        void onAddressesReady(int idAddressType, List<Church> churches);

    }

    interface Repository {

        Single<List<AddressType>> getAddressTypes();

        Single<List<Church>> getAddresses(int idAddressType);

    }

}
