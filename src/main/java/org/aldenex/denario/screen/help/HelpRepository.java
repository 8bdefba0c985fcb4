/*
 * Passes the help request straight to the shared EndPointHelper and returns its Single unchanged,
 * with no caching or mapping.
 */
package org.aldenex.denario.screen.help;

import io.reactivex.Single;

import org.aldenex.data.remote.endpoint.EndPointHelper;
import org.aldenex.denario.model.domain.help.HelpResponse;

public class HelpRepository implements HelpContract.Repository {

    private EndPointHelper endPointHelper;

    public HelpRepository(EndPointHelper endPointHelper) {
        this.endPointHelper = endPointHelper;
    }

    @Override
    public Single<HelpResponse> fetchHelp() {
        return endPointHelper.fetchHelp();
    }
}
