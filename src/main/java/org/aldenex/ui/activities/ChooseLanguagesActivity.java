/*
 * Lets the user pick the app language from a wheel of names taken from
 * CountryLanguage.titleLanguage. A short tap on the wheel, as opposed to a scroll, runs a pulse
 * animation and applies the centered item after 400 ms. Position 2 only shows a not-available
 * toast, while any other position is saved and applied. The first time through, the app then
 * restarts at its launch screen; on later visits the activity returns result code 101 and fades
 * out.
 */
package org.aldenex.ui.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;

import com.aigestudio.wheelpicker.WheelPicker;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.aldenex.R;
import org.aldenex.ui.base.BaseAppCompatActivity;
import org.aldenex.ui.base.BaseFragmentActivity;
import org.aldenex.ui.view.PulsatorLayout;
import org.aldenex.util.Constants;
import org.aldenex.util.CountryLanguage;
import org.aldenex.util.Preferences;
import org.aldenex.util.Utils;

public class ChooseLanguagesActivity extends BaseFragmentActivity {

    private PulsatorLayout mPulsatorLayout;

    private WheelPicker mWheelPicker;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choose_languages);

        mPulsatorLayout = (PulsatorLayout) findViewById(R.id.pulsator);

        mWheelPicker = (WheelPicker) findViewById(R.id.main_wheel_center);
        mWheelPicker.setSelectedItemPosition(1);
        List<String> data = new ArrayList<>();
        for (int titleId : CountryLanguage.titleLanguage) {
            data.add(getString(titleId));
        }

        mWheelPicker.setData(data);

        mWheelPicker.setOnTouchListener(onTouchListener);
    }

    /**
     * Tells taps from scrolls by press length: a press released under 200 ms counts as a tap. For
     * example, a 150 ms press applies the language, while a 250 ms press does nothing.
     */
    private View.OnTouchListener onTouchListener = new View.OnTouchListener() {
        private long startClickTime;
        private static final int MAX_CLICK_DURATION = 200;

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    startClickTime = Calendar.getInstance().getTimeInMillis();

                    break;
                case MotionEvent.ACTION_UP:
                    if (isAClick()) {
                        mPulsatorLayout.start();
                        mPulsatorLayout.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                mPulsatorLayout.stop();
                                // Read after the delay, so the item centered when the animation
                                // ends is the one applied.
                                int index = mWheelPicker.getCurrentItemPosition();
                                if (index == 2) {
                                    Utils.toastLong(ChooseLanguagesActivity.this, R.string.language_not_available);
                                } else {
                                    CountryLanguage.saveLanguage(ChooseLanguagesActivity.this, index);
                                    CountryLanguage.chanceLanguage(ChooseLanguagesActivity.this);
                                    Preferences preferences = new Preferences(ChooseLanguagesActivity.this);
                                    // A false stored flag means the picker has not been completed
                                    // yet. It is set to true before going home, so later visits
                                    // take the result branch.
                                    boolean isShow = !preferences.getBoolean(Constants.SHOW_SCREEN_LANGUAGE);
                                    if (isShow) {
                                        preferences.setBoolean(Constants.SHOW_SCREEN_LANGUAGE, true);
                                        showHomeActivity();
                                    } else {

                                        Intent mIntent = new Intent();
                                        mIntent.putExtra("language", index);
                                        setResult(101);
                                        finish(BaseAppCompatActivity.ActivityAnimation.FADE);
                                    }


                                }
                            }
                        }, 400);

                    }
                    break;
                default:
                    break;
            }
            // Stops parent views from intercepting the gesture, and returning false lets the wheel
            // still handle the touch for scrolling.
            v.getParent().requestDisallowInterceptTouchEvent(true);
            return false;
        }

        private boolean isAClick() {
            long clickDuration = Calendar.getInstance().getTimeInMillis() - startClickTime;
            return clickDuration < MAX_CLICK_DURATION;
        }
    };

    /**
     * Starts the app's own launch activity with flags that clear the existing activity stack, then
     * fades this screen out.
     */
    private void showHomeActivity() {
        Intent i = getBaseContext().getPackageManager()
                .getLaunchIntentForPackage(getBaseContext().getPackageName());
        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(i);
        finish(BaseAppCompatActivity.ActivityAnimation.FADE);
    }
}
