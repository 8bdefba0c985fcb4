/*
 * Passes the request body straight to EndPointHelper and returns its Single without caching or
 * mapping.
 */
package org.aldenex.denario.screen.search.result;

import io.reactivex.Single;

import org.aldenex.data.remote.endpoint.EndPointHelper;
import org.aldenex.denario.model.domain.institute.FetchInstituteResponse;
import org.aldenex.denario.model.domain.institute.FetchInstitutesBody;

public class SearchResultRepository implements SearchResultContract.Repository {

    private EndPointHelper endPointHelper;

    public SearchResultRepository(EndPointHelper endPointHelper) {
        this.endPointHelper = endPointHelper;
    }

    @Override
    public Single<FetchInstituteResponse> fetchInstitutes(FetchInstitutesBody fetchInstitutesBody) {
        return endPointHelper.fetchInstitutes(fetchInstitutesBody);
    }
}
