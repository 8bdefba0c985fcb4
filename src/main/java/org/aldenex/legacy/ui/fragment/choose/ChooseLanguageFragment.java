/*
 * Shows the language wheel reached from the country screen and saves the chosen language together
 * with the fixed country CountryLanguage.COUNTRY_ESTADOS_UNIDOS. The wheel starts at the saved
 * language value minus 3, and a tapped position maps back to a language value through
 * indexUnitedStatesLanguage. A short tap plays a pulse. After 400 ms the choice is saved, the
 * device language is applied and the host is told through OnItemClickListener. The back row
 * reports -2 instead.
 */
package org.aldenex.legacy.ui.fragment.choose;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.aigestudio.wheelpicker.WheelPicker;

import java.util.Calendar;

import org.aldenex.R;
import org.aldenex.legacy.interfaces.OnItemClickListener;
import org.aldenex.legacy.ui.base.BaseFragment;
import org.aldenex.legacy.ui.view.PulsatorLayout;
import org.aldenex.legacy.util.Constants;
import org.aldenex.legacy.util.CountryLanguage;
import org.aldenex.legacy.util.Preferences;

public class ChooseLanguageFragment extends BaseFragment {

    private PulsatorLayout mPulsatorLayout;

    private OnItemClickListener mOnItemClickListener;
    private WheelPicker mWheelPicker;

    public static ChooseLanguageFragment newInstance() {
        return new ChooseLanguageFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_choose_language, container, false);

        mPulsatorLayout = rootView.findViewById(R.id.pulsator);
        TextView txtTitle = rootView.findViewById(R.id.txt_select_title);
        txtTitle.setText(R.string.select_the_language);

        LinearLayout layoutBack = rootView.findViewById(R.id.layout_back);
        layoutBack.setVisibility(View.VISIBLE);
        // -2 is the back signal to the host, distinct from the -1 used for the first completed
        // choice.
        layoutBack.setOnClickListener(view -> {
            if (mOnItemClickListener != null)
                mOnItemClickListener.onItemClick(view, -2);
        });

        mWheelPicker = rootView.findViewById(R.id.wheelPicker);
        // The saved language value is shifted by 3 to get a wheel position, so a value of 5
        // selects position 2. indexUnitedStatesLanguage must turn positions back into the same
        // values.
        mWheelPicker.setSelectedItemPosition(CountryLanguage.isCountryLanguage(getActivity()) -3);
        mWheelPicker.setOnTouchListener(onTouchListener);

        return rootView;
    }


    /**
     * Uses the same tap test as the country screen: a press shorter than MAX_CLICK_DURATION ms
     * counts as a click, and longer ones are left to the wheel as scrolls.
     */
    private final View.OnTouchListener onTouchListener = new View.OnTouchListener() {

        private static final int MAX_CLICK_DURATION = 200;
        private long startClickTime;

        @Override
        public boolean onTouch(final View v, MotionEvent event) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN: {
                    startClickTime = Calendar.getInstance().getTimeInMillis();
                    break;
                }
                case MotionEvent.ACTION_UP: {
                    if (isAClick()) {
                        mPulsatorLayout.start();
                        mPulsatorLayout.postDelayed(() -> {
                            mPulsatorLayout.stop();

                            if (mOnItemClickListener != null) {

                                // Read inside the delayed block, so this is the wheel position
                                // when the pulse ends, not at touch time.
                                int posWheel = mWheelPicker.getCurrentItemPosition();

                                CountryLanguage.saveCountryChoose(getActivity(), CountryLanguage.COUNTRY_ESTADOS_UNIDOS);
                                CountryLanguage.saveCountryLanguage(getActivity(), CountryLanguage.indexUnitedStatesLanguage[posWheel]);
                                CountryLanguage.chanceLanguageDevice(getActivity());

                                Preferences preferences = new Preferences(getActivity());
                                boolean showScreenLanguage = preferences.getBoolean (Constants.SHOW_SCREEN_LANGUAGE);
                                // The first saved choice sets the flag and sends -1. After that,
                                // the host gets the language value from indexUnitedStatesLanguage.
                                if (!showScreenLanguage) {
                                    preferences.setBoolean(Constants.SHOW_SCREEN_LANGUAGE, true);
                                    mOnItemClickListener.onItemClick(v, -1);
                                } else {
                                    mOnItemClickListener.onItemClick(v, CountryLanguage.indexUnitedStatesLanguage[posWheel]);
                                }

                            }
                        }, 400);
                    }
                    break;
                }
            }
            // Stops the parent from taking over the gesture, while returning false still lets the
            // wheel scroll.
            v.getParent().requestDisallowInterceptTouchEvent(true);
            return false;
        }

        private boolean isAClick() {
            return (Calendar.getInstance().getTimeInMillis() - startClickTime) < MAX_CLICK_DURATION;
        }
    };


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof OnItemClickListener) {
            mOnItemClickListener = (OnItemClickListener) context;
        }
    }

}
