/*
 * Defines the three roles of the institute profile screen. The repository returns reactive server
 * calls that take explicit ids, pages and coordinates. The presenter methods take no arguments and
 * instead read their inputs from the View. The View supplies those inputs and receives loading
 * states, results and errors.
 */
package org.aldenex.denario.screen.institute.profile;

import android.location.Location;

import io.reactivex.Completable;
import io.reactivex.Single;

import org.aldenex.base.BaseView;
import org.aldenex.denario.model.domain.campaign.CampaignResponse;
import org.aldenex.denario.model.domain.institute.Institute;
import org.aldenex.denario.model.domain.receipt.ReceiptResponse;
import org.aldenex.main.MainPresenter;

public interface InstituteProfileContract {

    interface Repository {

        /**
         * Latitude and longitude come from the View's location, or 0 when it has none.
         */
        Single<Institute> fetchInstituteProfile(int instituteId, double latitude, double longitude);

        Single<ReceiptResponse> fetchInstituteReceipts(int instituteId, int page, int size);

        /**
         * orderBy is the sort key; the presenter passes an empty string.
         */
        Single<CampaignResponse> fetchInstituteCampaigns(int instituteId, int page, int size, String orderBy,
                                                       double latitude, double longitude);

        /**
         * Completes without a value; success alone tells the View to toggle its follow state.
         */
        Completable followInstitute(int instituteId);

        Completable unfollowInstitute(int instituteId);
    }

    /**
     * Each method reads its parameters from the attached View when it is called, so the View's
     * getters must already hold the wanted page.
     */
    interface Presenter extends MainPresenter<View> {

        void fetchInstituteProfile();

        void fetchInstituteReceipts();

        void fetchInstituteCampaigns();

        void followOrUnfollowInstitute();
    }

    interface View extends BaseView {

        int getInstituteId();

        int getPageReceipt();

        int getPageCampaign();

        boolean isFollowing();

        int getSize();

        Location getLocation();

        /**
         * The loading callbacks are separate, so the follow star, receipts and campaigns show
         * their own progress apart from the main loading state.
         */
        void onLoadingFollow(boolean isLoading);

        void onLoadingReceipts(boolean isLoading);

        void onLoadingCampaigns(boolean isLoading);

        void onFollowOrUnfollowResponse();

        void onInstituteProfileResponse(Institute institute);

        void onInstituteReceiptResponse(ReceiptResponse receiptResponse);

        void onInstituteCampaignResponse(CampaignResponse campaignResponse);
    }
}
