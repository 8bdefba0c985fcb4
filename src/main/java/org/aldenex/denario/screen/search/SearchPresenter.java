/*
 * Presenter for the search screen that passes the scheduler to BasePresenter and holds the
 * repository it was built with. It defines no behaviour beyond what it inherits.
 */
package org.aldenex.denario.screen.search;

import org.aldenex.base.BasePresenter;
import org.aldenex.data.scheduler.BaseScheduler;

public class SearchPresenter extends BasePresenter<SearchContract.View> implements SearchContract.Presenter {

    private SearchContract.Repository mRepository;

    public SearchPresenter(SearchContract.Repository repository, BaseScheduler schedulerProvider) {
        super(schedulerProvider);
        this.mRepository = repository;
    }
}
