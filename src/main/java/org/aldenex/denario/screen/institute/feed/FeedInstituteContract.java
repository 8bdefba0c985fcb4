/*
 * MVP contract for the institute feed. The presenter reads request details from the view: page,
 * size, location, and the highlighted institute's id and follow state. It pushes back results,
 * loading state and errors. The repository exposes fetching as a Single and follow and unfollow as
 * separate Completables.
 */
package org.aldenex.denario.screen.institute.feed;

import android.location.Location;

import io.reactivex.Completable;
import io.reactivex.Single;

import org.aldenex.base.BaseView;
import org.aldenex.denario.model.domain.institute.FetchInstituteResponse;
import org.aldenex.denario.model.domain.institute.FetchInstitutesBody;
import org.aldenex.main.MainPresenter;

public interface FeedInstituteContract {
    interface View extends BaseView {
        /**
         * Current page, starting at 1, that the next fetch should request.
         */
        int getPage();

        /**
         * Id of the institute shown in the highlighted header, the one acted on by follow or
         * unfollow.
         */
        int getHighlightInstituteId();

        boolean isHighlightFollowing();

        int getSize();

        Location getLocation();

        void onInstituteResponse(FetchInstituteResponse fetchInstituteResponse);

        void onLoadingFollow(boolean loading);

        void onFollowOrUnfollowResponse();
    }

    interface Presenter extends MainPresenter<View> {
        FetchInstitutesBody getFetchInstituteBody();

        void fetchInstitutes();

        /**
         * Takes no arguments. The target and its current follow state come through the View's
         * getHighlightInstituteId and isHighlightFollowing.
         */
        void followOrUnfollowInstitute();
    }

    interface Repository {
        Single<FetchInstituteResponse> fetchInstitutes(FetchInstitutesBody institutesBody);

        /**
         * Completables that only signal success or failure. The caller flips the local follow flag
         * itself.
         */
        Completable followInstitute(int instituteId);

        Completable unfollowInstitute(int instituteId);
    }
}
