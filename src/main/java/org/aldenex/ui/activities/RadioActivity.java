/*
 * Hosts a RadioFragment in a container under a toolbar whose colors depend on the isTablet
 * resource. Two optional extras choose the fragment's arguments. Key presses go first to a
 * listener registered through setKeyDownListener and then to default handling.
 */
package org.aldenex.ui.activities;

import android.os.Build;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.view.KeyEvent;
import android.view.MenuItem;

import org.aldenex.R;
import org.aldenex.ui.base.BaseAppCompatActivity;
import org.aldenex.ui.fragments.RadioFragment;

public class RadioActivity extends BaseAppCompatActivity {

    private MainActivity.OnKeyDownListener mOnKeyDownListener;
    /**
     * Both defaults, 0 and false, are used when the launching intent omits the extras.
     */
    private int mRadioType = 0;
    private boolean isRadio = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        overridePendingTransition(R.anim.fadein, R.anim.fadeout);

        setContentView(R.layout.activity_gallery_detail);

        boolean isTablet = getResources().getBoolean(R.bool.isTablet);
        // Phones get the purple toolbar and dark purple status bar; tablets use the primary color
        // for both, and the status bar color is set only on Lollipop and later.
        int toolbarColor = !isTablet ? R.color.purple : R.color.colorPrimary;
        int flagColor = !isTablet ? R.color.purple_dark : R.color.colorPrimary;

        Toolbar mToolbar = (Toolbar) findViewById(R.id.toolbar);
        mToolbar.setTitle(R.string.radio);
        mToolbar.setBackgroundResource(toolbarColor);
        mToolbar.setNavigationIcon(R.mipmap.ic_apps_white_36dp);
        setSupportActionBar(mToolbar);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setStatusBarColor(ContextCompat.getColor(this, flagColor));
        }

        ActionBar actionBar = getSupportActionBar();
        if (null != actionBar) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        Bundle bundle = getIntent().getExtras();
        if (null != bundle) {
            // The flag is read only when its key is present; otherwise isRadio stays false.
            if(bundle.get("org.aldenex.notification.radio") != null){
                isRadio = bundle.getBoolean("org.aldenex.notification.radio");
            }
            // getInt gives 0 when radioType is missing.
            mRadioType = bundle.getInt("radioType");
        }

        // Only on first creation; after recreation the fragment manager restores the existing
        // fragment, so no new one is built from the extras.
        if (savedInstanceState == null) {
            getSupportFragmentManager()
                    .beginTransaction()
                    .replace(R.id.container, RadioFragment.newInstance(isRadio, mRadioType))
                    .commit();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home: {
                finish(ActivityAnimation.SLIDE_RIGHT);
                break;
            }
        }
        // Every item, known or not, is reported as handled.
        return true;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The listener gets the first chance; when it returns false, or none is set, the key goes
        // to the superclass.
        return mOnKeyDownListener != null
                ? mOnKeyDownListener.onKeyDown(keyCode, event) || super.onKeyDown(keyCode, event)
                : super.onKeyDown(keyCode, event);
    }

    public void setKeyDownListener(MainActivity.OnKeyDownListener onKeyDownListener) {
        // Holds a single listener; a later call replaces it, and passing null restores default key
        // handling.
        this.mOnKeyDownListener = onKeyDownListener;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish(ActivityAnimation.SLIDE_RIGHT);
    }

    public interface OnKeyDownListener {
        public abstract boolean onKeyDown(int keyCode, KeyEvent event);
    }
}
