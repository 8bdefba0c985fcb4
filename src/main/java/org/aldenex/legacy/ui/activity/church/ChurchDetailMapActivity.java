/*
 * Opens a map screen for a single church passed in by the caller. The church names the toolbar and
 * is handed to a ChurchDetailMapFragment placed in the layout's frame. Home and back both close
 * the screen with the slide-right transition from the base class.
 */
package org.aldenex.legacy.ui.activity.church;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import org.aldenex.R;
import org.aldenex.legacy.ui.activity.church.map.ChurchDetailMapFragment;
import org.aldenex.legacy.ui.base.BaseAppCompatActivity;
import org.aldenex.model.domain.addresses.Church;

/**
 * Shows one church on the map. The church comes from the caller's "Igrejas" extra.
 */
public class ChurchDetailMapActivity extends BaseAppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_churche_map);

        // The extra must be present, since the church's name is read on the next lines with no
        // null check.
        Church church = getIntent().getParcelableExtra("Igrejas");

        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle(church.getName());
        setSupportActionBar(toolbar);

        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null)
            supportActionBar.setDisplayHomeAsUpEnabled(true);

        ChurchDetailMapFragment churchDetailMapFragment = ChurchDetailMapFragment.newInstance(church);
        // replace swaps any fragment already in the frame for a new one built from this church.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.flChurchDetailMapFragment, churchDetailMapFragment)
                .commit();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish(ActivityAnimation.SLIDE_RIGHT);
        }
        // Returns true for every item, so no menu item reaches the superclass.
        return true;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();

        // finish(SLIDE_RIGHT) closes the activity and overrides its exit transition with the
        // slide-right animation pair.
        finish(ActivityAnimation.SLIDE_RIGHT);
    }
}
