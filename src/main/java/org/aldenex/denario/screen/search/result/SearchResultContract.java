/*
 * Sets the roles for the search result screen. The View supplies the request parameters and
 * receives results, the Presenter turns those parameters into a FetchInstitutesBody and runs the
 * fetch, and the Repository returns the response as an RxJava Single.
 */
package org.aldenex.denario.screen.search.result;

import android.location.Location;

import io.reactivex.Single;

import org.aldenex.base.BaseView;
import org.aldenex.denario.model.domain.institute.FetchInstituteResponse;
import org.aldenex.denario.model.domain.institute.FetchInstitutesBody;
import org.aldenex.main.MainPresenter;

public interface SearchResultContract {

    interface Repository {
        Single<FetchInstituteResponse> fetchInstitutes(FetchInstitutesBody fetchInstitutesBody);
    }

    interface View extends BaseView {
        /**
         * Page number, starting at 1, for the next request.
         */
        int getPage();
        int getSize();
        String getSearch();
        Location getLocation();

        void onInstituteResponse(FetchInstituteResponse instituteResponse);
    }

    interface Presenter extends MainPresenter<View> {
        FetchInstitutesBody getFetchInstituteBody();
        void fetchInstitutes();
    }
}
