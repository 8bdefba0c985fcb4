/*
 * Loads help content for an attached view. fetchHelp shows loading, runs the repository's Single
 * on the io scheduler, and delivers the result or the error on the ui scheduler. The subscription
 * is registered with the base class through addDisposable.
 */
package org.aldenex.denario.screen.help;

import org.aldenex.base.BasePresenter;
import org.aldenex.data.scheduler.BaseScheduler;

public class HelpPresenter extends BasePresenter<HelpContract.View> implements HelpContract.Presenter {

    private HelpContract.Repository mRepository;

    public HelpPresenter(HelpContract.Repository repository, BaseScheduler scheduler) {
        super(scheduler);
        this.mRepository = repository;
    }

    @Override
    public void fetchHelp() {
        // Does nothing when no view is attached, so attach must be called before fetchHelp.
        if (null == getView()) return;

        getView().onLoading(true);

        addDisposable(
                mRepository.fetchHelp()
                        .subscribeOn(getScheduler().io())
                        .observeOn(getScheduler().ui())
                        .subscribe(helpResponse -> {
                            // The view may have been detached while the request ran, so it is
                            // checked again before each callback.
                            if (null != getView()) {
                                // Both branches turn loading off before delivering the response or
                                // the error.
                                getView().onLoading(false);
                                getView().onHelpResponse(helpResponse);
                            }
                        }, throwable -> {
                            if (null != getView()) {
                                getView().onLoading(false);
                                getView().onError(throwable);
                            }
                        })
        );
    }
}
