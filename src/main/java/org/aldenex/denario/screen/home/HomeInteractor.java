/*
 * Home-screen interactor built from an endpoint helper and a preferences helper. It keeps both in
 * fields for the lifetime of the instance.
 */
package org.aldenex.denario.screen.home;

import org.aldenex.data.local.PreferencesHelper;
import org.aldenex.data.remote.endpoint.EndPointHelper;

public class HomeInteractor implements HomeContract.Interactor {

    private EndPointHelper mEndPointHelper;

    private PreferencesHelper mPreferencesHelper;

    public HomeInteractor(EndPointHelper endPointHelper, PreferencesHelper preferencesHelper) {
        mEndPointHelper = endPointHelper;
        mPreferencesHelper = preferencesHelper;
    }
}
