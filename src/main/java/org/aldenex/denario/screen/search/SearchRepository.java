/*
 * Search repository that holds the EndPointHelper it is built with and declares no operations of
 * its own.
 */
package org.aldenex.denario.screen.search;

import org.aldenex.data.remote.endpoint.EndPointHelper;

public class SearchRepository implements SearchContract.Repository {

    private EndPointHelper endPointHelper;

    public SearchRepository(EndPointHelper endPointHelper) {
        this.endPointHelper = endPointHelper;
    }
}
