/*
 * Callback interface that reports a clicked view through onAddSchedulesClick.
 */
package org.aldenex.legacy.interfaces;

import android.view.View;

public interface OnAddSchedules {

    void onAddSchedulesClick(View view);
}
