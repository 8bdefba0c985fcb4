/*
 * Callback reporting a click on a view together with its position.
 */
package org.aldenex.denario.util.listener;

import android.view.View;

public interface OnViewItemClickListener {

	void onViewClick(View view, int position);

}
