/*
 * MVP contract for the search screen. The view supplies the query text and a Location, the
 * presenter is a MainPresenter over that view, and the repository declares no operations.
 */
package org.aldenex.denario.screen.search;

import android.location.Location;

import org.aldenex.base.BaseView;
import org.aldenex.main.MainPresenter;

public interface SearchContract {

    interface View extends BaseView {
        String getSearch();
        Location getLocation();
    }

    interface Presenter extends MainPresenter<SearchContract.View> {

    }

    interface Repository {
    }

}
