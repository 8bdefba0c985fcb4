/*
 * Shows a title-less warning dialog whose title text is filled in from the "name" argument, and
 * forwards a tap on the subtitle to an optional listener before closing. The host creates it with
 * newInstance, must give it arguments holding "name", and may register an OnListDialogListener
 * with setDialogListener.
 */
package org.aldenex.ui.fragments.dialog;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import org.aldenex.R;
import org.aldenex.interfaces.OnListDialogListener;

public class ChurchePermissionDialogFragment extends DialogFragment{

    /**
     * Optional receiver of the click result; when it is null, a click only dismisses the dialog.
     */
    private OnListDialogListener mOnListDialogListener;
    public static ChurchePermissionDialogFragment newInstance() {
        ChurchePermissionDialogFragment fragment = new ChurchePermissionDialogFragment();
        return fragment;
    }


    public void setDialogListener(OnListDialogListener opcoesListener) {
        this.mOnListDialogListener = opcoesListener;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_churche_permission_warning,container,true);

        TextView txtTitle = (TextView)view.findViewById(R.id.txtTitle);
        TextView txtSubTitle = (TextView)view.findViewById(R.id.txtSubTitle);

        // getArguments() must be set with a "name" string before the view is created, because
        // newInstance sets no arguments and getArguments() is then null.
        txtTitle.setText(String.format(getString(R.string.podcast_fist_text_warning),getArguments().getString("name")));

        txtSubTitle.setOnClickListener(onClick);


        // requestFeature has to run before the dialog's content is set, which is why the title bar
        // is removed here rather than after creation.
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setBackgroundDrawableResource(R.drawable.ic_shape_rectangle_bible_notes);
        return view;
    }



    private View.OnClickListener onClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (mOnListDialogListener != null) {
                // The position is always 0; the value is "OK" only when the clicked view's id is
                // txtSave and null for any other view.
                mOnListDialogListener.onItemClick(0, v.getId() == R.id.txtSave ? "OK" : null);
            }
            dismiss();
        }
    };

}
