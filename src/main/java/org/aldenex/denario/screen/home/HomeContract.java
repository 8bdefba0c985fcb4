/*
 * Ties the home screen's roles together: a view, a presenter typed on that view, and a memberless
 * interactor.
 */
package org.aldenex.denario.screen.home;

import org.aldenex.base.BaseView;
import org.aldenex.main.MainPresenter;

public interface HomeContract {

    interface View extends BaseView {
    }

    interface Presenter extends MainPresenter<HomeContract.View> {
    }

    interface Interactor {
    }
}
