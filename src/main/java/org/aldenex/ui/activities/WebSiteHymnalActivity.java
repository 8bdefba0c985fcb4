/*
 * Hosts a WebSiteHymnalFragment below a toolbar titled with the hymnal string, and passes it the
 * Corners parcelable from the EXTRA_HYMNAL extra. Closing, whether by back or by activityFinish,
 * uses the right-slide animation.
 */
package org.aldenex.ui.activities;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;

import org.aldenex.R;
import org.aldenex.model.corners.Corners;
import org.aldenex.ui.base.BaseAppCompatActivity;
import org.aldenex.ui.fragments.WebSiteHymnalFragment;

public class WebSiteHymnalActivity extends BaseAppCompatActivity {

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_gallery_detail);

        Toolbar mToolbar = (Toolbar) findViewById(R.id.toolbar);
        mToolbar.setTitle(getString(R.string.hymnal));
        setSupportActionBar(mToolbar);

        ActionBar actionBar = getSupportActionBar();
        if (null != actionBar) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        Bundle bundle = getIntent().getExtras();
        // The launching intent must carry extras; the value under EXTRA_HYMNAL is passed to the
        // fragment as it is.
        Corners hymnal = bundle.getParcelable("EXTRA_HYMNAL");

        // The fragment is created only on first launch; after recreation the fragment manager
        // restores it.
        if (savedInstanceState == null) {
            getSupportFragmentManager()
                    .beginTransaction()
                    .replace(R.id.container, WebSiteHymnalFragment.newInstance(hymnal))
                    .commit();
        }
    }

    /**
     * Closes this activity with the same right-slide animation as back, for callers outside the
     * activity.
     */
    public void activityFinish(){
        finish(ActivityAnimation.SLIDE_RIGHT);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish(ActivityAnimation.SLIDE_RIGHT);
    }

}
