/*
 * Passes the page and size straight to EndPointHelper.fetchMaintenances and returns its Single
 * unchanged. Threading is left to the caller, which in the presenter chooses the io and ui
 * schedulers.
 */
package org.aldenex.denario.screen.donation.maintainer;

import io.reactivex.Single;

import javax.inject.Inject;

import org.aldenex.data.remote.endpoint.EndPointHelper;
import org.aldenex.denario.model.domain.maintenance.MaintenanceResponse;

/**
 * This is a DonationMaintainerRepository class.
 */
public class DonationMaintainerRepository implements DonationMaintainerContract.Repository {
    private EndPointHelper mEndPointHelper;

    @Inject
    public DonationMaintainerRepository(EndPointHelper endPointHelper) {
        mEndPointHelper = endPointHelper;
    }


    @Override
    public Single<MaintenanceResponse> fetchMaintenances(int page, int size) {
        return mEndPointHelper.fetchMaintenances(page, size);
    }
}
