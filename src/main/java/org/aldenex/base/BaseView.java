package org.aldenex.base;

import org.aldenex.main.MainView;

/**
 * A screen driven by a presenter of type P: it shows loading and errors.
 */
public interface BaseView<P> extends MainView {

    void onLoading(boolean isLoading);

    void onError(Throwable error);
}
