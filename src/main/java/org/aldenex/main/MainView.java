/*
 * Lets a presenter reach the view's Android lifecycle through one accessor.
 */
package org.aldenex.main;

import androidx.lifecycle.Lifecycle;

public interface MainView {
    Lifecycle getLifecycle();
}
