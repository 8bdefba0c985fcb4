/*
 * Holds the first page of a church form: name, telephone, church type, two switches, and a row
 * that opens the schedules step. The host activity reads the values through the getters and is
 * called back through OnAddSchedules and OnItemNextListener, both taken from the context in
 * onAttach. Tapping the type field opens a ListDialogFragment with this fragment as its listener.
 * The picked name is written into the field and mapped to a numeric type. changeTextNone lets the
 * host mark the schedules row as filled or none.
 */
package org.aldenex.legacy.ui.fragment.church;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.core.content.ContextCompat;

import org.aldenex.R;
import org.aldenex.legacy.interfaces.OnAddSchedules;
import org.aldenex.legacy.interfaces.OnItemNextListener;
import org.aldenex.legacy.interfaces.OnListDialogListener;
import org.aldenex.legacy.model.city.City;
import org.aldenex.legacy.model.countries.Country;
import org.aldenex.legacy.model.province.Province;
import org.aldenex.legacy.ui.base.BaseFragment;
import org.aldenex.legacy.ui.fragment.dialog.ListDialogFragment;

public class ChurchAddOneFragment extends BaseFragment implements OnListDialogListener {

    private OnItemNextListener mOnItemNextListener;
    private OnAddSchedules mOnAddSchedules;

    private EditText mEdtName;
    private EditText mEdtTelePhone;
    private EditText mEdtType;

    private SwitchCompat mSwTherapyOfLove;
    private SwitchCompat mSwHealingTheAddictions;

    private TextView mTxtNone;

    private int mSelectedType;

    public static ChurchAddOneFragment newInstance() {
        return new ChurchAddOneFragment();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // An Activity host must implement both interfaces, or the casts throw ClassCastException.
        // Non-Activity contexts leave both listeners null.
        if(context instanceof Activity){
            mOnAddSchedules = (OnAddSchedules) context;
            mOnItemNextListener = (OnItemNextListener) context;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_add_churche_one, container, false);

        mEdtName = rootView.findViewById(R.id.edtName);

        mTxtNone = rootView.findViewById(R.id.txt_none);
        FrameLayout layoutNone = rootView.findViewById(R.id.layout_none);
        layoutNone.setOnClickListener(onClick);

        mEdtTelePhone = rootView.findViewById(R.id.edtTelephone);
        mEdtTelePhone.setOnEditorActionListener(onEditorSearch);

        mSwTherapyOfLove = rootView.findViewById(R.id.sw_therapy_of_love);
        mSwHealingTheAddictions = rootView.findViewById(R.id.sw_healing_the_addictions);

        mEdtType = rootView.findViewById(R.id.edtType);
        // The type field acts as a button, sharing the click listener used by the schedules row.
        getEdtType().setOnClickListener(onClick);

        return rootView;
    }

    /**
     * IME_ACTION_NEXT on the telephone field asks the host to move on. Returning false leaves the
     * keyboard action unconsumed.
     */
    private TextView.OnEditorActionListener onEditorSearch = new TextView.OnEditorActionListener() {
        @Override
        public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
            if (actionId == EditorInfo.IME_ACTION_NEXT)
                if (mOnItemNextListener != null)
                    mOnItemNextListener.onNext();
            return false;
        }
    };

    /**
     * Shows whether the schedules have been filled in.
     */
    public void changeTextNone(boolean isChecked) {
        // Called by the host with true once schedules exist. The color is set only while attached,
        // since resolving it needs a Context.
        mTxtNone.setText(isChecked ? R.string.filled : R.string.none);
        if (getActivity() != null)
            mTxtNone.setTextColor(ContextCompat.getColor(getActivity(), isChecked ? R.color.home_color_one : R.color.gray_line));
    }

    private View.OnClickListener onClick = new View.OnClickListener() {

        // Keeps the last dialog opened from the type field.
        ListDialogFragment listDialogFragment;

        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.layout_none:
                    if (mOnAddSchedules != null)
                        mOnAddSchedules.onAddSchedulesClick(view);
                    break;
                case R.id.edtType:
                    // Passes argument 0 to the dialog's factory. The dialog is shown on the child
                    // fragment manager so that it belongs to this fragment.
                    listDialogFragment = ListDialogFragment.newInstance(0);
                    listDialogFragment.setOpcoesListener(ChurchAddOneFragment.this);
                    listDialogFragment.show(getChildFragmentManager(), "dialog");
                    break;
            }
        }
    };

    /**
     * City, country and province picks do nothing here.
     */
    @Override
    public void onItemClick(City city) {

    }

    @Override
    public void onItemClick(Country country) {

    }

    @Override
    public void onItemClick(Province province) {

    }

    @Override
    public void onItemClick(int select_city, String nameCity) {
        Context context = getContext();
        if (context != null) {
            // Matches the picked name against the current locale's strings: national 1, state 2,
            // regional 3, common church 4. A name matching none keeps the previous type, which
            // starts at 0, yet the name is still shown in the field.
            if (nameCity.equals(context.getString(R.string.national_headquarters))) {
                mSelectedType = 1;
            } else if (nameCity.equals(context.getString(R.string.state_headquarters))) {
                mSelectedType = 2;
            } else if (nameCity.equals(context.getString(R.string.regional_headquarters))) {
                mSelectedType = 3;
            } else if (nameCity.equals(context.getString(R.string.common_church))) {
                mSelectedType = 4;
            }

            getEdtType().setText(nameCity);
        }
    }

    public EditText getEdtName() {
        return mEdtName;
    }

    public EditText getEdtType() {
        return mEdtType;
    }

    public EditText getEdtTelePhone() {
        return mEdtTelePhone;
    }

    /**
     * Returns 0 until a type name from the dialog has matched.
     */
    public int getmSelectedType() {
        return mSelectedType;
    }

    public SwitchCompat getSwTherapyOfLove() {
        return mSwTherapyOfLove;
    }

    public SwitchCompat getSwHealingTheAddictions() {
        return mSwHealingTheAddictions;
    }
}
