/*
 * Supplies the terms by handing the request straight to the endpoint helper and returning its
 * Single unchanged, with no caching or transformation.
 */
package org.aldenex.denario.screen.terms;

import io.reactivex.Single;

import org.aldenex.data.remote.endpoint.EndPointHelper;
import org.aldenex.denario.model.domain.terms.TermsResponse;

public class TermsRepository implements TermsContract.Repository {

    private EndPointHelper endPointHelper;

    public TermsRepository(EndPointHelper endPointHelper) {
        this.endPointHelper = endPointHelper;
    }

    @Override
    public Single<TermsResponse> fetchTerms() {
        return endPointHelper.fetchTerms();
    }
}
