/*
 * Generic presenter contract that binds a view of type T, returns it, and releases it.
 */
package org.aldenex.main;

public interface MainPresenter<T> {
    void attach(T view);

    T getView();

    void detachView();

}
