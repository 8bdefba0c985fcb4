/*
 * Shows the third page of the church form, which only inflates its layout and wires no fields or
 * callbacks in code.
 */
package org.aldenex.legacy.ui.fragment.church;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import org.aldenex.R;
import org.aldenex.legacy.ui.base.BaseFragment;

public class ChurchAddTreeFragment extends BaseFragment {

    public static ChurchAddTreeFragment newInstance() {
        return new ChurchAddTreeFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Passing false leaves attaching the view to the container, as fragments require.
        return inflater.inflate(R.layout.fragment_add_churche_tree, container, false);
    }



}
