/*
 * Shows ChurchDetailMapFragment for the category index received in EXTRA_POSTION, with EXTRA_TITLE
 * as the toolbar title. When the title equals the national headquarter string, a list menu item
 * opens ChurchActivity. It passes that activity the same index, UF and city from the launching
 * intent, along with the title.
 */
package org.aldenex.legacy.ui.activity.church;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import com.google.android.material.appbar.AppBarLayout;

import org.aldenex.R;
import org.aldenex.legacy.ui.activity.church.map.ChurchDetailMapFragment;
import org.aldenex.legacy.ui.base.BaseAppCompatActivity;

public class ChurchMapActivity extends BaseAppCompatActivity {

    private String mTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_churche_map);

        Toolbar toolbar = findViewById(R.id.toolbar);

        mTitle = getIntent().getStringExtra("EXTRA_TITLE");
        toolbar.setTitle(mTitle);

        setSupportActionBar(toolbar);

        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null)
            supportActionBar.setDisplayHomeAsUpEnabled(true);

        AppBarLayout appBarLayout = findViewById(R.id.appBarLayout);
        appBarLayout.setElevation(15);

        // If EXTRA_POSTION is missing, the fragment receives -1.
        ChurchDetailMapFragment churchDetailMapFragment = ChurchDetailMapFragment.newInstance(getIntent().getIntExtra("EXTRA_POSTION", -1));
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.flChurchDetailMapFragment, churchDetailMapFragment)
                .commit();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        getMenuInflater().inflate(R.menu.menu_map, menu);

        // The list item is visible only for the national headquarter title; mTitle comes from
        // EXTRA_TITLE and is compared directly, so that extra has to be present.
        menu.findItem(R.id.menu_list).setVisible(mTitle.equals(getString(R.string.national_headquarter)));

        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {
            case android.R.id.home:
                finish(ActivityAnimation.SLIDE_RIGHT);
                break;
            case R.id.menu_list:
                Intent intent = new Intent(ChurchMapActivity.this, ChurchActivity.class);

                // These values are read again from the launching intent's extras rather than from
                // stored fields.
                intent.putExtra("EXTRA_POSTION", getIntent().getExtras().getInt("EXTRA_POSTION"));
                intent.putExtra("EXTRA_UF", getIntent().getExtras().getString("EXTRA_UF"));
                intent.putExtra("EXTRA_CITY", getIntent().getExtras().getString("EXTRA_CITY"));
                intent.putExtra("EXTRA_TITLE", mTitle);

                startActivity(intent, ActivityAnimation.SLIDE_LEFT);
                break;
        }

        // Returns true for every item, so the default item handling does not run here.
        return true;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();

        finish(ActivityAnimation.SLIDE_RIGHT);
    }
}
