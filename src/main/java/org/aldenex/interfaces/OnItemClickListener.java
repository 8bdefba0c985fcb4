/*
 * Callback reporting a click on a view together with its position in a list.
 */
package org.aldenex.interfaces;

import android.view.View;

public interface OnItemClickListener {
    void onItemClick(View view, int position);
}
