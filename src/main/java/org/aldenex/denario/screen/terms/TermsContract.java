/*
 * Defines the three roles of the terms screen: a view that receives the terms, a presenter that
 * starts the fetch, and a repository that returns the terms as a single asynchronous value.
 */
package org.aldenex.denario.screen.terms;

import io.reactivex.Single;

import org.aldenex.base.BaseView;
import org.aldenex.denario.model.domain.terms.TermsResponse;
import org.aldenex.main.MainPresenter;

public interface TermsContract {

    interface View extends BaseView {
        void onTermsResponse(TermsResponse termsResponse);
    }

    interface Presenter extends MainPresenter<TermsContract.View> {
        void fetchTerms();
    }

    interface Repository {
        Single<TermsResponse> fetchTerms();
    }
}
