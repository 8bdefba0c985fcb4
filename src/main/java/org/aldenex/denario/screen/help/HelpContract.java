/*
 * Groups the three roles of the help screen. A view receives the HelpResponse, a presenter starts
 * the fetch, and a repository returns the result as an RxJava Single.
 */
package org.aldenex.denario.screen.help;

import io.reactivex.Single;

import org.aldenex.base.BaseView;
import org.aldenex.denario.model.domain.help.HelpResponse;
import org.aldenex.main.MainPresenter;

/**
 * Contract for HelpActivity
 */
public interface HelpContract {

    interface View extends BaseView {
        void onHelpResponse(HelpResponse helpResponse);
    }

    interface Presenter extends MainPresenter<View> {
        /**
         * fetch help content
         */
        void fetchHelp();
    }

    interface Repository {
        /**
         * A Single emits exactly one HelpResponse or one error, matching the presenter's success
         * and failure branches.
         */
        Single<HelpResponse> fetchHelp();
    }


}
