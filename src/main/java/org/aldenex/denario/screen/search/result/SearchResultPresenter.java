/*
 * Loads one page of institutes for the attached view. fetchInstitutes turns loading on, builds the
 * request from the view's current values, runs it on the io scheduler and handles the result on
 * the ui scheduler, where loading is turned off before data or the error is delivered. The
 * subscription is registered with addDisposable.
 */
package org.aldenex.denario.screen.search.result;

import android.location.Location;

import org.aldenex.base.BasePresenter;
import org.aldenex.data.scheduler.BaseScheduler;
import org.aldenex.denario.model.domain.institute.FetchInstituteResponse;
import org.aldenex.denario.model.domain.institute.FetchInstitutesBody;

public class SearchResultPresenter extends BasePresenter<SearchResultContract.View>
        implements SearchResultContract.Presenter {

    private SearchResultContract.Repository mRepository;

    public SearchResultPresenter(SearchResultContract.Repository repository, BaseScheduler scheduler) {
        super(scheduler);
        mRepository = repository;
    }

    @Override
    public void fetchInstitutes() {
        // Nothing is requested while no view is attached.
        if (getView() == null) return;
        getView().onLoading(true);
        // The body is built now, on the calling thread, so later changes to the page do not affect
        // this request.
        addDisposable(mRepository.fetchInstitutes(getFetchInstituteBody())
                .subscribeOn(getScheduler().io())
                .observeOn(getScheduler().ui())
                .subscribe((instituteResponse) -> {
                    // Checked again because the view may be detached while the request runs.
                    if (getView() == null) return;
                    getView().onLoading(false);
                    getView().onInstituteResponse(instituteResponse);
                }, (throwable) -> {
                    if (getView() == null) return;
                    getView().onLoading(false);
                    getView().onError(throwable);
                }));
    }

    @Override
    public FetchInstitutesBody getFetchInstituteBody() {
        Location location = getView().getLocation();
        // A null location falls back to 0.0 for both latitude and longitude.
        double latitude = location != null ? location.getLatitude() : 0.0;
        double longitude = location != null ? location.getLongitude() : 0.0;
        return new FetchInstitutesBody(getView().getPage(), getView().getSize(), latitude, longitude, getView().getSearch());
    }
}
