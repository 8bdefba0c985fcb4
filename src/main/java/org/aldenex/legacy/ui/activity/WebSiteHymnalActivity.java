/*
 * Hosts WebSiteHymnalFragment for the hymn id passed in the intent, under a toolbar titled with
 * the hymnal string and showing an up button; back and activityFinish both close with a
 * slide-right animation.
 */
package org.aldenex.legacy.ui.activity;

import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;

import org.aldenex.R;
import org.aldenex.legacy.ui.base.BaseAppCompatActivity;
import org.aldenex.legacy.ui.fragment.hymnal.WebSiteHymnalFragment;

/**
 * @Description: {@link androidx.appcompat.app.AppCompatActivity} Exibir as letras dos hinos do site.
 */
public class WebSiteHymnalActivity extends BaseAppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gallery_detail);
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle(getString(R.string.hymnal));
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        // getExtras() must be non-null here; a missing EXTRA_HYMNAL reads as 0.
        int id = getIntent().getExtras().getInt("EXTRA_HYMNAL");
        // On recreation the fragment manager restores the fragment itself, so adding it again
        // would stack a second copy.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.container, WebSiteHymnalFragment.newInstance(id))
                    .commit();
        }
    }

    public void activityFinish() {
        finish(BaseAppCompatActivity.ActivityAnimation.SLIDE_RIGHT);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish(BaseAppCompatActivity.ActivityAnimation.SLIDE_RIGHT);
    }
}
