/*
 * Callback reporting a clicked view together with its integer list position.
 */
package org.aldenex.legacy.interfaces;

import android.view.View;

public interface OnItemClickListener {

    void onItemClick(View view, int position);
}
