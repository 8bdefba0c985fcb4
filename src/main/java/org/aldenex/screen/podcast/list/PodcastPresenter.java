/*
 * Loads podcasts for the attached view. It tries the repository's remote source first and falls
 * back to its local source. The work runs on the io scheduler and results come back on the ui
 * scheduler.
 */
package org.aldenex.screen.podcast.list;

import java.util.List;

import javax.inject.Inject;

import org.aldenex.base.BasePresenter;
import org.aldenex.data.scheduler.BaseScheduler;

public class PodcastPresenter
        extends
        BasePresenter<PodcastContract.View>
        implements
        PodcastContract.Presenter {

    private PodcastContract.Repository mRepository;

    @Inject
    public PodcastPresenter(PodcastContract.Repository repository, BaseScheduler scheduler) {
        super(scheduler);
        mRepository
                = repository;
    }

    @Override
    public void fetchPodcasts() {
        // With no view attached, the call does nothing and shows no spinner.
        if (getView() != null) {
            getView()
                    .onLoading(true);
            // onErrorResumeNext swaps any remote failure for the local query, so the error
            // callback runs only when the local query fails as well.
            addDisposable(mRepository
                    .fetchPodcasts()
                    .onErrorResumeNext(e -> mRepository.fetchPodcastsLocal())
                    .subscribeOn(getScheduler().io())
                    .observeOn(getScheduler().ui())
                    .subscribe(list -> {
                                // The spinner is turned off before the list is delivered, and the
                                // same happens on the error path.
                                getView()
                                        .onLoading(false);
                                getView()
                                        .onPodcastResponse(list);
                            }
                            , e -> {
                                getView()
                                        .onLoading(false);
                                getView()
                                        .onError(e);
                            }));
        }
    }

    @Override
    public PodcastContract.View getView() {
        return super.getView();
    }
}
