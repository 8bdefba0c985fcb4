/*
 * Asks the user to confirm stopping a donation, showing the value and institution name that
 * newInstance stores as arguments. The keep-donating button only dismisses the dialog. The stop
 * button calls the listener registered through setActionListener and then dismisses.
 */
package org.aldenex.denario.screen.maintenance.editor;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import org.aldenex.R;
import org.aldenex.base.BaseDialog;
import org.aldenex.databinding.FragmentMaintenanceEditorQuestionBinding;

public class MaintenanceEditorQuestionFragment extends BaseDialog {

    private static final String ARG_VALUE = "argValue";
    private static final String ARG_INSTITUTE_NAME = "argInstituteName";

    private FragmentMaintenanceEditorQuestionBinding mBinding;
    private OnActionListener mOnActionListener;

    public static MaintenanceEditorQuestionFragment newInstance(double value, String intituteName) {
        // The values go into the arguments Bundle, and onInitView reads them back through
        // getArguments each time the view is created.
        Bundle bundle = new Bundle();
        bundle.putDouble(ARG_VALUE, value);
        bundle.putString(ARG_INSTITUTE_NAME, intituteName);
        MaintenanceEditorQuestionFragment fragment = new MaintenanceEditorQuestionFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Applies the same no-title dialog style that the activity sets before showing the dialog.
        setStyle(STYLE_NO_TITLE, R.style.AppTheme_Denario_AlertDialogTheme);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = (FragmentMaintenanceEditorQuestionBinding) bindView(inflater, R.layout.fragment_maintenance_editor_question, container);
        onInitView();
        return mBinding.getRoot();
    }

    private void onInitView() {
        mBinding.setListener(this);
        // The value is formatted into cancel_donation_question as a double; a missing institution
        // name becomes an empty string in entity_question.
        mBinding.txtCancelDonationQuestion.setText(getResources().getString(R.string.cancel_donation_question, getArguments().getDouble(ARG_VALUE)));
        mBinding.txtEntity.setText(getResources().getString(R.string.entity_question, getArguments().getString(ARG_INSTITUTE_NAME, "")));
    }

    public void setActionListener(OnActionListener onActionListener) {
        mOnActionListener = onActionListener;
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_keep_donating:
                dismiss();
                break;
            case R.id.btn_stop_maintenance:
                confirm();
                break;
        }
    }

    private void confirm() {
        // With no listener set, the stop button does nothing and the dialog stays open.
        if (mOnActionListener != null) {
            mOnActionListener.onConfirm();
            dismiss();
        }
    }

    public interface OnActionListener {
        void onConfirm();
    }
}
