/*
 * Forwards both repository operations to EndPointHelper unchanged, with no caching or mapping.
 * Threading is left to the presenter's subscribeOn and observeOn.
 */
package org.aldenex.denario.screen.following;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.List;

import org.aldenex.data.remote.endpoint.EndPointHelper;
import org.aldenex.denario.model.domain.institute.Institute;

public class FollowingRepository implements FollowingContract.Repository {
    private EndPointHelper endPointHelper;

    public FollowingRepository(EndPointHelper endPointHelper) {
        this.endPointHelper = endPointHelper;
    }

    @Override
    public Completable unfollowInstitute(int idInstitute) {
        // Any error comes out through the Completable and reaches the presenter's error callback.
        return endPointHelper.unfollowInstitute(idInstitute);
    }

    @Override
    public Single<List<Institute>> fetchInstitutesFollowing() {
        return endPointHelper.fetchInstitutesFollowing();
    }

}
