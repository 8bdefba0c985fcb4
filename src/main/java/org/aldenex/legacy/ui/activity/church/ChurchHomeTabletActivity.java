/*
 * Home screen that pairs a row of category option layouts with an embedded
 * ChurchDetailMapFragment. onCreate adds the fragment at index 0, loads the saved location values
 * and entry names, and then wires the option layouts. Each tap dims every option, highlights the
 * tapped one, stores its index in mPosition and passes that index to the fragment. The list menu
 * item later sends mPosition and the matching name from mHeadQuarter to ChurchActivity, so the
 * layout indices must follow the order built in loadHeadQuarter.
 */
package org.aldenex.legacy.ui.activity.church;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;

import com.google.android.material.appbar.AppBarLayout;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import org.aldenex.R;
import org.aldenex.legacy.ui.activity.church.map.ChurchDetailMapFragment;
import org.aldenex.legacy.ui.base.BaseAppCompatActivity;
import org.aldenex.legacy.util.CountryLanguage;
import org.aldenex.legacy.util.Preferences;
import org.aldenex.model.domain.addresses.HeadQuarter;

public class ChurchHomeTabletActivity extends BaseAppCompatActivity {

    /**
     * Option layouts for the categories. The regional one may be absent from the layout, so it is
     * null-checked wherever it is used.
     */
    private LinearLayout mLayoutCloseToMe;

    private LinearLayout mLayoutFavorite;

    private LinearLayout mLayoutSedeNacional;

    private LinearLayout mLayoutSedeState;

    private LinearLayout mLayoutSedeRegional;

    private ArrayList<HeadQuarter> mHeadQuarter;

    private ChurchDetailMapFragment churchDetailMapFragment;

    /**
     * Selected category index. It is 0 until a tap changes it, and it also indexes mHeadQuarter
     * when the list menu item is used.
     */
    private int mPosition;

    private String mUf, mCity, mCountry, mCountryCode;

    private final View.OnClickListener onClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {

            // Dims every option first, so only the one raised below stays at full opacity.
            setUpLayoutAlpha();

            // Indices follow the order of mHeadQuarter: 0 near me, 1 favorites, 2 national, 3
            // state, 4 regional. An unmatched id leaves mPosition as it was, and that category is
            // sent to the fragment again.
            switch (v.getId()) {
                case R.id.layoutCloseToMe:
                    mPosition = 0;
                    mLayoutCloseToMe.setAlpha(1);
                    break;
                case R.id.layoutFavorite:
                    mPosition = 1;
                    mLayoutFavorite.setAlpha(1);
                    break;
                case R.id.layoutSedeNacional:
                    mPosition = 2;
                    mLayoutSedeNacional.setAlpha(1);
                    break;
                case R.id.layoutSedeEstadual:
                    mPosition = 3;
                    mLayoutSedeState.setAlpha(1);
                    break;
                case R.id.layoutSedeRegional:
                    mPosition = 4;
                    mLayoutSedeRegional.setAlpha(1);
            }

            // The fragment receives the index on every tap, including a repeat tap on the option
            // already selected.
            optionLoadChurches(mPosition);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        overridePendingTransition(R.anim.fadein, R.anim.fadeout);

        setContentView(R.layout.activity_churche_home_map);

        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle(getString(R.string.clear));
        AppBarLayout appBarLayout = findViewById(R.id.appBarLayout);

        toolbar.setNavigationIcon(R.mipmap.ic_apps_white_36dp);
        setSupportActionBar(toolbar);

        // setElevation takes pixels, so this is 15 px regardless of screen density.
        appBarLayout.setElevation(15);

        if (getSupportActionBar() != null)
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // Starts the fragment at index 0, matching the initial mPosition and the near me option
        // highlighted at the end of setUpFindViewById.
        churchDetailMapFragment = ChurchDetailMapFragment.newInstance(0);
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.flChurchDetailMapFragment, churchDetailMapFragment)
                .commit();

        loadNameState();
        // loadHeadQuarter runs before the layouts are wired, so mHeadQuarter exists before any tap
        // or menu action reads it.
        loadHeadQuarter();

        setUpFindViewById();
    }

    private void loadNameState() {
        mUf = new Preferences(this).getString("EXTRA_UF");
    }

    /**
     * Finds the option layouts and attaches the shared click handler; the regional layout is wired
     * only when it exists. Ends by dimming all options and highlighting near me, which matches the
     * fragment's starting index.
     */
    private void setUpFindViewById() {

        mLayoutCloseToMe = findViewById(R.id.layoutCloseToMe);
        mLayoutCloseToMe.setOnClickListener(onClick);

        mLayoutFavorite = findViewById(R.id.layoutFavorite);
        mLayoutFavorite.setOnClickListener(onClick);

        mLayoutSedeNacional = findViewById(R.id.layoutSedeNacional);
        mLayoutSedeNacional.setOnClickListener(onClick);

        mLayoutSedeState = findViewById(R.id.layoutSedeEstadual);
        mLayoutSedeState.setOnClickListener(onClick);

        mLayoutSedeRegional = findViewById(R.id.layoutSedeRegional);
        if (mLayoutSedeRegional != null) {
            mLayoutSedeRegional.setOnClickListener(onClick);
        }

        setUpLayoutAlpha();
        mLayoutCloseToMe.setAlpha(1);
    }

    /**
     * Sets every option that exists to 40 percent opacity; callers then raise the chosen one back
     * to 1.
     */
    private void setUpLayoutAlpha() {

        mLayoutCloseToMe.setAlpha((float) 0.4);
        mLayoutFavorite.setAlpha((float) 0.4);
        mLayoutSedeNacional.setAlpha((float) 0.4);
        mLayoutSedeState.setAlpha((float) 0.4);
        if (mLayoutSedeRegional != null) {
            mLayoutSedeRegional.setAlpha((float) 0.4);
        }
    }

    /**
     * Reads the saved location from Preferences and builds the names in the order the option
     * indices rely on. Example: country code AR fills the regional title with the country and
     * other codes fill it with the city, while a country of Brazil appears as Brasil in the state
     * title.
     */
    private void loadHeadQuarter() {
        Preferences preferences = new Preferences(this);

        mUf = preferences.getString("EXTRA_UF");
        mCity = preferences.getString("EXTRA_CITY");
        mCountry = preferences.getString("EXTRA_COUNTRY");
        mCountryCode = preferences.getString("EXTRA_COUNTRY_CODE");

        String stateOfBrazil = getString(R.string.state_offices_brazil);
        String localHeaquarter = getString(R.string.regional_headquarters_of);

        List<Integer> list = new LinkedList<>();
        list.add(R.string.churches_near_me);
        list.add(R.string.churches_favorites);
        list.add(R.string.national_headquarter);
        list.add(R.string.state_offices_brazil);
        // Without the regional entry the list holds four names, at indices 0 to 3.
        if (!CountryLanguage.isUnitedStatesPortuguese(this))
            list.add(R.string.regional_headquarters_of);

        mHeadQuarter = new ArrayList<>();
        for (Integer integer : list) {

            HeadQuarter headQuarter = new HeadQuarter();
            headQuarter.setAlpha(false);

            String name = getString(integer);
            if (localHeaquarter.equals(name)) {
                if (mCountryCode.equals("AR")) {
                    headQuarter.setName(String.format(localHeaquarter, TextUtils.isEmpty(mCountry) ? "" : mCountry));
                } else {
                    headQuarter.setName(String.format(localHeaquarter, TextUtils.isEmpty(mCity) ? "" : mCity));
                }

            } else if (stateOfBrazil.equals(name)) {
                headQuarter.setName(String.format(stateOfBrazil, TextUtils.isEmpty(mCountry) ? "" : mCountry.replace("Brazil", "Brasil")));
            } else {
                headQuarter.setName(name);
            }

            mHeadQuarter.add(headQuarter);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        getMenuInflater().inflate(R.menu.menu_home_map, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {
            case android.R.id.home:
                finish(ActivityAnimation.SLIDE_RIGHT);
                break;
            case R.id.menu_search_podcast_audio:
                startActivity(new Intent(ChurchHomeTabletActivity.this, ChurchSearchActivity.class));
                break;
            // Opens the list screen for the selected category, passing mPosition, the matching
            // title from mHeadQuarter and the saved location values.
            case R.id.menu_list:
                Intent intent = new Intent(ChurchHomeTabletActivity.this, ChurchActivity.class);

                intent.putExtra("EXTRA_POSTION", mPosition);
                intent.putExtra("EXTRA_UF", mUf);
                intent.putExtra("EXTRA_CITY", mCity);
                intent.putExtra("EXTRA_COUNTRY", mCountry);
                intent.putExtra("EXTRA_COUNTRY_CODE", mCountryCode);
                intent.putExtra("EXTRA_TITLE", mHeadQuarter.get(mPosition).getName());

                startActivity(intent, ActivityAnimation.SLIDE_LEFT);
                break;
        }

        // Returns true for every item, so ids not handled above are also reported as consumed.
        return true;
    }

    @Override
    public void onBackPressed() {
        // Back closes through finish with the slide-right animation instead of the default back
        // handling.
        finish(ActivityAnimation.SLIDE_RIGHT);
    }

    /**
     * Forwards the index to the fragment that onCreate already added; churchDetailMapFragment must
     * be set before any tap.
     */
    private void optionLoadChurches(int position) {

        churchDetailMapFragment.setPosition(position);
    }
}
