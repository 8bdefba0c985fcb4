/*
 * Passes the feed screen's data requests straight to EndPointHelper: follow and unfollow by
 * institute id return a Completable, and the paged list fetch returns a Single response. It adds
 * no caching, threading or error handling, so the presenter picks the threads and handles
 * failures.
 */
package org.aldenex.denario.screen.institute.feed;

import io.reactivex.Completable;
import io.reactivex.Single;

import javax.inject.Inject;

import org.aldenex.data.remote.endpoint.EndPointHelper;
import org.aldenex.denario.model.domain.institute.FetchInstituteResponse;
import org.aldenex.denario.model.domain.institute.FetchInstitutesBody;

public class FeedInstituteRepository implements FeedInstituteContract.Repository {

    private EndPointHelper mEndPointHelper;

    @Inject
    public FeedInstituteRepository(EndPointHelper endPointHelper) {
        this.mEndPointHelper = endPointHelper;
    }

    @Override
    public Completable followInstitute(int idInstitute) {
        return mEndPointHelper.followInstitute(idInstitute);
    }

    @Override
    public Completable unfollowInstitute(int idInstitute) {
        return mEndPointHelper.unfollowInstitute(idInstitute);
    }

    @Override
    public Single<FetchInstituteResponse> fetchInstitutes(FetchInstitutesBody fetchInstitutesBody) {
        return mEndPointHelper.fetchInstitutes(fetchInstitutesBody);
    }
}
