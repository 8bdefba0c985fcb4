/*
 * Reads the stored PIN from PreferencesHelper and wraps it in a Single.
 */
package org.aldenex.denario.screen.pinvalidation;

import io.reactivex.Single;

import org.aldenex.data.local.PreferencesHelper;

public class PinValidationRepository implements PinValidationContract.Repository {

    private PreferencesHelper preferencesHelper;

    public PinValidationRepository(PreferencesHelper preferencesHelper) {
        this.preferencesHelper = preferencesHelper;
    }

    @Override
    public Single<String> fetchPin() {
        // Single.just reads the preference immediately when fetchPin is called, on the caller's
        // thread, so subscribeOn(io) does not move this read.
        return Single.just(preferencesHelper.getPin());
    }
}
