/*
 * Defines the following screen's three roles: the View the activity implements, the Presenter that
 * drives it, and the Repository, which yields followed institutes as a Single and unfollows as a
 * Completable.
 */
package org.aldenex.denario.screen.following;

import android.location.Location;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.List;

import org.aldenex.base.BaseView;
import org.aldenex.denario.model.domain.institute.Institute;
import org.aldenex.main.MainPresenter;

public interface FollowingContract {

    interface View extends BaseView {

        /**
         * The presenter reads this when an unfollow starts, so the view must know the target row
         * first.
         */
        int getInstituteId();

        void onLoadingUnFollow(boolean isLoading);

        void onUnfollowResponse();

        Location getLocation();

        void onInstitutesFollowingResponse(List<Institute> list);

    }

    interface Presenter extends MainPresenter<View> {

        void unfollowInstitute();

        void fetchInstitutesFollowing();

    }

    interface Repository {

        Completable unfollowInstitute(int idInstitute);

        Single<List<Institute>> fetchInstitutesFollowing();

    }

}
