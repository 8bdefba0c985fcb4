/*
 * A warning dialog whose title includes a name taken from its arguments. Both of its controls
 * report to an OnListDialogListener and then close the dialog.
 */
package org.aldenex.legacy.ui.fragment.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import org.aldenex.R;
import org.aldenex.legacy.interfaces.OnListDialogListener;

public class ChurchePermissionDialogFragment extends DialogFragment {

    private OnListDialogListener mOnListDialogListener;

    /**
     * Sets no arguments, yet onCreateView reads a name string from getArguments(), so the caller
     * has to attach a Bundle with that key before showing.
     */
    public static ChurchePermissionDialogFragment newInstance() {
        return new ChurchePermissionDialogFragment();
    }

    public void setDialogListener(OnListDialogListener opcoesListener) {
        mOnListDialogListener = opcoesListener;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_churche_permission_warning, container, true);

        TextView txtTitle = (TextView) view.findViewById(R.id.txtTitle);
        TextView txtSubTitle = (TextView) view.findViewById(R.id.txtSubTitle);

        txtTitle.setText(String.format(getString(R.string.podcast_fist_text_warning), getArguments().getString("name")));
        txtSubTitle.setOnClickListener(onClick);
        view.findViewById(R.id.txtSave).setOnClickListener(onClick);

        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setBackgroundDrawableResource(R.drawable.ic_shape_rectangle_bible_notes);

        return view;
    }

    private View.OnClickListener onClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The save control sends OK and the subtitle sends null, both at position 0; the
            // dialog closes even when no listener is set.
            if (mOnListDialogListener != null)
                mOnListDialogListener.onItemClick(0, v.getId() == R.id.txtSave ? "OK" : null);
            dismiss();
        }
    };
}
