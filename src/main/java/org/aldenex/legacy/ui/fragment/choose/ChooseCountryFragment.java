/*
 * Shows a wheel of countries and turns a short tap on it into a country choice for the host
 * activity. The list of country values is built once per view from
 * CountryLanguage.countryLanguage, and the wheel starts at the saved position. A tap starts a
 * pulse animation. About 400 ms later, if the fragment is still resumed, the chosen value is
 * either handed on for language selection or saved as both country and language before the device
 * language is changed. The host learns the result through the OnItemClickListener set in onAttach.
 */
package org.aldenex.legacy.ui.fragment.choose;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Lifecycle;

import com.aigestudio.wheelpicker.WheelPicker;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.aldenex.R;
import org.aldenex.legacy.interfaces.OnItemClickListener;
import org.aldenex.legacy.ui.base.BaseFragment;
import org.aldenex.legacy.ui.view.PulsatorLayout;
import org.aldenex.legacy.util.Constants;
import org.aldenex.legacy.util.CountryLanguage;
import org.aldenex.legacy.util.Preferences;

public class ChooseCountryFragment extends BaseFragment {

    /**
     * Country values in wheel order. The wheel's current position indexes this list, so both must
     * list the countries in the same order.
     */
    private List<Integer> mCountryList;
    private WheelPicker mWheelPicker;
    private PulsatorLayout mPulLayout;

    private OnItemClickListener mOnItemClickListener;

    public static ChooseCountryFragment newInstance() {
        return new ChooseCountryFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_choose_country, container, false);

        mPulLayout = rootView.findViewById(R.id.pulLayout);
        mWheelPicker = rootView.findViewById(R.id.wheelPicker);

        mCountryList = new ArrayList<>();
        for (int lang : CountryLanguage.countryLanguage)
            mCountryList.add(lang);

        mWheelPicker.setOnTouchListener(onTouchListener);

        int indexWheel = CountryLanguage.getIndexWheelPicker(getActivity());
        mWheelPicker.setSelectedItemPosition(indexWheel);

        return rootView;
    }

    /**
     * Tap detection: ACTION_DOWN stores the time, and ACTION_UP counts as a click only when less
     * than MAX_CLICK_DURATION ms have passed. For example, a press down at 1000 and up at 1150
     * selects, while an up at 1250 is left as a scroll.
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
                        mPulLayout.start();
                        mPulLayout.postDelayed(() -> {
                            // The selection runs 400 ms after the tap, so it is dropped if the
                            // fragment stopped being resumed in the meantime.
                            if (getLifecycle().getCurrentState() == Lifecycle.State.RESUMED) {

                                mPulLayout.stop();

                                if (mOnItemClickListener != null) {

                                    int item = (mCountryList.get(mWheelPicker.getCurrentItemPosition()));
                                    // country 2 continues to the language selection screen
                                    if (item == CountryLanguage.COUNTRY_ESTADOS_UNIDOS) {

                                        mOnItemClickListener.onItemClick(v, item);
                                        return;
                                    }

                                    // Other countries skip the language screen: the country value
                                    // also becomes the saved language before the device language
                                    // is applied.
                                    CountryLanguage.saveCountryChoose(getActivity(), item);
                                    CountryLanguage.saveCountryLanguage(getActivity(), item);
                                    CountryLanguage.chanceLanguageDevice(getActivity());

                                    Preferences preferences = new Preferences(getActivity());
                                    boolean showScreenLanguage = preferences.getBoolean (Constants.SHOW_SCREEN_LANGUAGE);
                                    // On the first completed choice the flag is still false, so it
                                    // is set and the host gets -1 instead of the country value.
                                    // Later choices pass the value itself.
                                    if (!showScreenLanguage) {
                                        preferences.setBoolean(Constants.SHOW_SCREEN_LANGUAGE, true);
                                        mOnItemClickListener.onItemClick(v, -1);
                                    } else {
                                        mOnItemClickListener.onItemClick(v, item);
                                    }
                                }
                            }
                        }, 400);
                    }
                    break;
                }
            }
            // Keeps the parent from intercepting the wheel's drags. Returning false leaves the
            // event to the wheel's own handling.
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
        // A host that does not implement the listener leaves it null, and taps then only run the
        // pulse.
        if (context instanceof OnItemClickListener) {
            mOnItemClickListener = (OnItemClickListener) context;
        }
    }

}
