/*
 * Builds a search bar, a thin shadow line and a refreshable result list entirely in code, all
 * hidden until show. The host calls with first, then the colour setters and build. show and hide
 * switch the visibility, the keyboard and the status bar colour. The host wires the list through
 * the getters, while typed text goes out through the listener and voice answers come back in
 * through resultVoice.
 */
package org.aldenex.legacy.ui.view;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.speech.RecognizerIntent;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.util.ArrayList;

import org.aldenex.legacy.interfaces.OnSearchListener;

/**
 * Search bar (back, text, voice) over a result list. Typing reports to the host's
 * OnSearchListener.changedSearch, back to hideSearch. The voice button asks the speech recognizer
 * with REQUEST_CODE_SPEECH_INPUT; the host hands the answer back through resultVoice.
 */
public class SearchLiveo extends LinearLayout {

    /**
     * The host's onActivityResult must pass its arguments to resultVoice, which ignores any other
     * request code.
     */
    public static final int REQUEST_CODE_SPEECH_INPUT = 7777;

    /**
     * Public so the host can hide or restyle the shadow line under the bar.
     */
    public View mToolbarShadow;

    private Activity mActivity;
    private OnSearchListener mOnSearchListener;
    private final LinearLayout mBar;
    private final ImageView mImgBack;
    private final ImageView mImgVoice;
    private final EditText mEdtSearch;
    private final SwipeRefreshLayout mSwipeRefreshLayout;
    private final RecyclerView mRecyclerView;
    private final LinearLayoutManager mManager;
    /**
     * Colour resource ids for the status bar on show and on hide. The default of 0 leaves the
     * status bar unchanged.
     */
    private int mStatusBarShowColor;
    private int mStatusBarHideColor;

    public SearchLiveo(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        // The 56 dp bar height in pixels, used for the bar and both square icons. At a density of
        // 3 this is 168 px.
        int barHeight = (int) (56 * getResources().getDisplayMetrics().density);

        mBar = new LinearLayout(context);
        mBar.setOrientation(HORIZONTAL);
        mBar.setGravity(Gravity.CENTER_VERTICAL);
        mImgBack = new ImageView(context);
        mImgBack.setImageResource(androidx.appcompat.R.drawable.abc_ic_ab_back_material);
        mImgBack.setScaleType(ImageView.ScaleType.CENTER);
        mEdtSearch = new EditText(context);
        mEdtSearch.setSingleLine(true);
        mEdtSearch.setBackground(null);
        mImgVoice = new ImageView(context);
        mImgVoice.setImageResource(androidx.appcompat.R.drawable.abc_ic_voice_search_api_material);
        mImgVoice.setScaleType(ImageView.ScaleType.CENTER);
        mBar.addView(mImgBack, new LayoutParams(barHeight, barHeight));
        // Width 0 with weight 1 lets the text field take all the space between the two icons.
        mBar.addView(mEdtSearch, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        mBar.addView(mImgVoice, new LayoutParams(barHeight, barHeight));
        addView(mBar, new LayoutParams(LayoutParams.MATCH_PARENT, barHeight));

        mToolbarShadow = new View(context);
        mToolbarShadow.setBackgroundColor(0x33000000);
        // A fixed 4 pixels, not scaled by density.
        addView(mToolbarShadow, new LayoutParams(LayoutParams.MATCH_PARENT, 4));

        mSwipeRefreshLayout = new SwipeRefreshLayout(context);
        mRecyclerView = new RecyclerView(context);
        mManager = new LinearLayoutManager(context);
        mRecyclerView.setLayoutManager(mManager);
        mSwipeRefreshLayout.addView(mRecyclerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        // Height 0 with weight 1 gives the list all the height left under the bar and the shadow.
        addView(mSwipeRefreshLayout, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f));

        mImgBack.setOnClickListener(v -> {
            // The listener is set only by with, and only for a host that implements
            // OnSearchListener, so without one the back button does nothing.
            if (mOnSearchListener != null) {
                mOnSearchListener.hideSearch();
            }
        });
        mImgVoice.setOnClickListener(v -> startVoice());
        mEdtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (mOnSearchListener != null) {
                    // s is the whole current text, not just the changed part, and the call fires
                    // on every change, including when the field is cleared.
                    mOnSearchListener.changedSearch(s);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        // Starts hidden; only show makes it visible.
        setVisibility(GONE);
    }

    /**
     * Starts the set-up for the host activity, which gets the search callbacks when it implements
     * OnSearchListener.
     */
    public SearchLiveo with(Activity activity) {
        // The activity is needed for the status bar colour and for starting voice recognition;
        // without a call to with, both do nothing.
        mActivity = activity;
        if (activity instanceof OnSearchListener) {
            mOnSearchListener = (OnSearchListener) activity;
        }
        return this;
    }

    public SearchLiveo hintColor(int color) {
        // Takes a colour resource id, not a colour value, as do textColor and colorIcon.
        mEdtSearch.setHintTextColor(ContextCompat.getColor(getContext(), color));
        return this;
    }

    public SearchLiveo textColor(int color) {
        mEdtSearch.setTextColor(ContextCompat.getColor(getContext(), color));
        return this;
    }

    public SearchLiveo colorIcon(int color) {
        mImgBack.setColorFilter(ContextCompat.getColor(getContext(), color));
        mImgVoice.setColorFilter(ContextCompat.getColor(getContext(), color));
        return this;
    }

    public SearchLiveo backgroundResource(int resource) {
        mBar.setBackgroundResource(resource);
        return this;
    }

    public SearchLiveo statusBarShowColor(int color) {
        mStatusBarShowColor = color;
        return this;
    }

    public SearchLiveo statusBarHideColor(int color) {
        mStatusBarHideColor = color;
        return this;
    }

    public SearchLiveo build() {
        // A bar with no background set through backgroundResource gets a white one.
        if (mBar.getBackground() == null) {
            mBar.setBackgroundColor(0xFFFFFFFF);
        }
        return this;
    }

    public void show() {
        setVisibility(VISIBLE);
        // The field takes focus before the keyboard is requested, since the keyboard opens for the
        // focused view.
        mEdtSearch.requestFocus();
        setStatusBarColor(mStatusBarShowColor);
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(mEdtSearch, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    public void hide() {
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            // The keyboard is closed through the field's window token before the view is hidden.
            imm.hideSoftInputFromWindow(mEdtSearch.getWindowToken(), 0);
        }
        setStatusBarColor(mStatusBarHideColor);
        setVisibility(GONE);
    }

    private void setStatusBarColor(int color) {
        // Skipped when there is no activity or the colour is 0, so a host that never set the
        // colours keeps its status bar.
        if (mActivity != null && color != 0) {
            mActivity.getWindow().setStatusBarColor(ContextCompat.getColor(mActivity, color));
        }
    }

    private void startVoice() {
        if (mActivity == null) {
            return;
        }
        Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
        try {
            // The answer goes to the activity's onActivityResult, not to this view. When no speech
            // recognizer is installed, the exception is swallowed and the tap does nothing.
            mActivity.startActivityForResult(intent, REQUEST_CODE_SPEECH_INPUT);
        } catch (ActivityNotFoundException ignored) {
        }
    }

    /**
     * Puts the first recognized phrase in the search field, which then reports it like typing.
     */
    public void resultVoice(int requestCode, int resultCode, Intent data) {
        if (requestCode == REQUEST_CODE_SPEECH_INPUT && resultCode == Activity.RESULT_OK && data != null) {
            ArrayList<String> result = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
            if (result != null && !result.isEmpty()) {
                // Only the first recognized phrase is used.
                mEdtSearch.setText(result.get(0));
                // Moves the cursor to the end of the inserted text.
                mEdtSearch.setSelection(mEdtSearch.getText().length());
            }
        }
    }

    public EditText getEdtSearch() {
        return mEdtSearch;
    }

    /**
     * Exposed so the host can supply the list's adapter and data.
     */
    public RecyclerView getRecyclerView() {
        return mRecyclerView;
    }

    public SwipeRefreshLayout getSwipeRefreshLayout() {
        return mSwipeRefreshLayout;
    }

    public LinearLayoutManager getManager() {
        return mManager;
    }

    public void addOnScrollListener(RecyclerView.OnScrollListener listener) {
        // Lets the host attach, for example, an EndlessRecyclerOnScrollListener built on
        // getManager().
        mRecyclerView.addOnScrollListener(listener);
    }
}
