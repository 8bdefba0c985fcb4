/*
 * Hosts a RadioFragment under a toolbar, reusing the activity_gallery_detail layout. It passes the
 * fragment two values from the intent: whether it was opened from a radio notification, and a
 * radio type. The up button and back both lead to HomeActivity. Key presses go first to an
 * optional listener and then to the default handling.
 */
package org.aldenex.legacy.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import org.aldenex.R;
import org.aldenex.legacy.ui.base.BaseAppCompatActivity;
import org.aldenex.legacy.ui.fragment.RadioFragment;

public class RadioActivity extends BaseAppCompatActivity {

    private int mRadioType = 0;
    private boolean isRadio = false;
    private MainActivity.OnKeyDownListener mOnKeyDownListener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        overridePendingTransition(R.anim.fadein, R.anim.fadeout);
        setContentView(R.layout.activity_gallery_detail);

        // Phones get the purple toolbar and a darker purple status bar. Tablets use colorPrimary
        // for both.
        boolean isTablet = getResources().getBoolean(R.bool.isTablet);
        int color = !isTablet ? R.color.purple : R.color.colorPrimary;
        int colorDark = !isTablet ? R.color.purple_dark : R.color.colorPrimary;


        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle(R.string.radio);
        toolbar.setBackgroundResource(color);
        toolbar.setNavigationIcon(R.mipmap.ic_apps_white_36dp);

        setSupportActionBar(toolbar);

        getWindow().setStatusBarColor(ContextCompat.getColor(this, colorDark));
        if (getSupportActionBar() != null){
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        /** Verifica se recebeu uma NOTIFICACAO de TOCANDO RADIO/PODCAST */
        Bundle bundle = getIntent().getExtras();
        if (bundle != null){
            // The flag is read only when the notification key is present. Otherwise isRadio keeps
            // its false default.
            if (bundle.get("org.aldenex.notification.radio") != null) {
                isRadio = bundle.getBoolean("org.aldenex.notification.radio");
            }

            // getInt returns 0 when "radioType" is absent, which matches the field's default.
            mRadioType = bundle.getInt("radioType");
        }

        // Added only on first creation. After recreation the FragmentManager restores the existing
        // fragment, so a second copy is not stacked.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.container, RadioFragment.newInstance(isRadio, mRadioType))
                    .commit();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        if(item.getItemId() == android.R.id.home) {
            showHomeActivity();
        }
        // Returns true for every item, so only home has an effect and nothing reaches super.
        return true;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (mOnKeyDownListener != null){
            // The listener decides first. If it returns false, the default key handling runs.
            return mOnKeyDownListener.onKeyDown(keyCode, event) || super.onKeyDown(keyCode, event);
        }
        return super.onKeyDown(keyCode, event);
    }

    public interface OnKeyDownListener{
        boolean onKeyDown(int keyCode, KeyEvent event);
    }

    public void setKeyDownListener(MainActivity.OnKeyDownListener listener) {
        // Holds a single listener: a later call replaces it, and null turns forwarding off.
        mOnKeyDownListener = listener;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // After the default back handling, HomeActivity is started with a right slide.
        showHomeActivity();
    }

    private void showHomeActivity(){
        Intent intent = new Intent(this, HomeActivity.class);
        startActivity(intent, ActivityAnimation.SLIDE_RIGHT);
    }

}
