/*
 * Shows the church home screen as a vertical list of headquarter entries and routes a tap to the
 * matching screen. onCreate sets up the toolbar, the search entry and the RecyclerView. It then
 * calls loadHeadQuarter, which reads the saved location values from Preferences, builds the
 * entries in a fixed order and attaches the adapter. Those location fields are copied into the
 * launched intent, so they are loaded before any tap can happen. The national headquarter entry
 * opens ChurchMapActivity and every other entry opens ChurchActivity, and both receive the tapped
 * index as EXTRA_POSTION.
 */
package org.aldenex.legacy.ui.activity.church;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.balysv.materialripple.MaterialRippleLayout;
import com.bumptech.glide.Glide;
import com.nostra13.universalimageloader.core.DisplayImageOptions;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import org.aldenex.R;
import org.aldenex.legacy.adapter.church.ChurchHomeAdapter;
import org.aldenex.legacy.interfaces.OnItemClickListener;
import org.aldenex.legacy.ui.base.BaseAppCompatActivity;
import org.aldenex.legacy.util.CountryLanguage;
import org.aldenex.legacy.util.Preferences;
import org.aldenex.legacy.util.Utils;
import org.aldenex.model.domain.addresses.HeadQuarter;

public class ChurchHomeActivity extends BaseAppCompatActivity {

    /**
     * Entries in display order. The adapter shows this list and the click listener reads names
     * from it by adapter position, so both must use the same list instance.
     */
    private ArrayList<HeadQuarter> mHeadQuarter;

    private RecyclerView mRecyclerView;

    /**
     * Location values loaded from Preferences in loadHeadQuarter and passed on unchanged as intent
     * extras.
     */
    private String mUf, mCity, mCountry, mCountryCode;

    /**
     * The search screen opens only when Utils.checkConnection reports a connection; otherwise the
     * tap does nothing.
     */
    private final View.OnClickListener onClickSearch = view -> {
        if (Utils.checkConnection(this)) {
            startActivity(new Intent(ChurchHomeActivity.this, ChurchSearchActivity.class));
        }
    };


    private final OnItemClickListener onItemClickListener = new OnItemClickListener() {
        @Override
        public void onItemClick(View view, int position) {

            // Routing compares the title with plain resource strings; only a title equal to the
            // national headquarter string selects the map screen.
            String title = mHeadQuarter.get(position).getName();

            // Favorites are stored locally, so they open even without a connection
            if (Utils.checkConnection(ChurchHomeActivity.this) ||
                    title.equals(getString(R.string.churches_favorites))) {

                Intent intent;

                if (title.equals(getString(R.string.national_headquarter))) {
                    intent = new Intent(ChurchHomeActivity.this, ChurchMapActivity.class);
                } else {
                    intent = new Intent(ChurchHomeActivity.this, ChurchActivity.class);
                }

                // The receiving screen gets the list index, which follows the order built in
                // loadHeadQuarter: 0 near me, 1 favorites, 2 national, 3 state, 4 regional when
                // present.
                intent.putExtra("EXTRA_POSTION", position);
                intent.putExtra("EXTRA_UF", mUf);
                intent.putExtra("EXTRA_CITY", mCity);
                intent.putExtra("EXTRA_COUNTRY", mCountry);
                intent.putExtra("EXTRA_COUNTRY_CODE", mCountryCode);
                intent.putExtra("EXTRA_TITLE", mHeadQuarter.get(position).getName());

                startActivity(intent, ActivityAnimation.SLIDE_LEFT);
            }

        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        overridePendingTransition(R.anim.fadein, R.anim.fadeout);

        setContentView(R.layout.activity_churche_home);

        Toolbar toolbar = findViewById(R.id.toolbar);
        if (toolbar != null) {
            toolbar.setTitle(getString(R.string.clear));
            toolbar.setNavigationIcon(R.mipmap.ic_apps_white_36dp);
            setSupportActionBar(toolbar);
        }

        TextView txtTitle = findViewById(R.id.txtTitle);
        if (txtTitle != null) {
            txtTitle.setShadowLayer(1.0f, 0.0f, 0.0f, Color.BLACK);
        }

        SwipeRefreshLayout swipeLayout = findViewById(R.id.swipeContainer);
        if (swipeLayout != null) {
            // Pull-to-refresh is switched off; the list is built once from local values and has no
            // refresh handler here.
            swipeLayout.setEnabled(false);
        }

        MaterialRippleLayout layoutSearch = findViewById(R.id.layoutSearch);
        if (layoutSearch != null) {
            layoutSearch.setOnClickListener(onClickSearch);
        }

        mRecyclerView = findViewById(R.id.recyclerView);
        if (mRecyclerView != null) {
            // A fixed size lets RecyclerView skip measuring itself again when the adapter contents
            // change.
            mRecyclerView.setHasFixedSize(true);

            LinearLayoutManager layoutManager = new LinearLayoutManager(this);
            mRecyclerView.setLayoutManager(layoutManager);
        }

        // loadHeadQuarter runs after the RecyclerView is configured because it is the step that
        // sets the adapter.
        loadImageTemple();
        loadHeadQuarter();
    }

    private void loadImageTemple() {

        new DisplayImageOptions.Builder()
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .showImageOnLoading(R.drawable.ic_iurd_placeholder)
                .showImageOnFail(R.drawable.ic_iurd_placeholder)
                .build();

        ImageView imgTemple = findViewById(R.id.imgTemple);
        if (imgTemple != null) {

            // Glide loads the bundled background drawable into the header image, using the view's
            // context.
            Glide.with(imgTemple.getContext())
                    .load(R.drawable.ic_temple_background_two)
                    .into(imgTemple);
        }
    }

    private void loadHeadQuarter() {
        Preferences preferences = new Preferences(this);

        // Preference keys are the same names used for the intent extras passed on later.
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
        // When CountryLanguage reports the US Portuguese setting, the regional entry is left out,
        // which leaves four entries at indices 0 to 3.
        if (!CountryLanguage.isUnitedStatesPortuguese(this))
            list.add(R.string.regional_headquarters_of);

        mHeadQuarter = new ArrayList<>();
        for (Integer integer : list) {

            HeadQuarter headQuarter = new HeadQuarter();
            headQuarter.setAlpha(false);

            String name = getString(integer);
            // Example: with country code AR and country Argentina, the regional title's
            // placeholder is filled with Argentina. Any other code fills it with the saved city,
            // and an empty value fills it with an empty string.
            if (localHeaquarter.equals(name)) {
                if (mCountryCode.equals("AR")) {
                    headQuarter.setName(String.format(localHeaquarter, TextUtils.isEmpty(mCountry) ? "" : mCountry));
                } else {
                    headQuarter.setName(String.format(localHeaquarter, TextUtils.isEmpty(mCity) ? "" : mCity));
                }
            } else if (stateOfBrazil.equals(name)) {
                // Example: a saved country of Brazil appears as Brasil in the state offices title.
                headQuarter.setName(String.format(stateOfBrazil, TextUtils.isEmpty(mCountry) ? "" : mCountry.replace("Brazil", "Brasil")));
            } else {
                headQuarter.setName(name);
            }

            mHeadQuarter.add(headQuarter);
        }

        ChurchHomeAdapter adapter = new ChurchHomeAdapter(this, mHeadQuarter);
        adapter.setOnItemClickListener(onItemClickListener);

        mRecyclerView.setAdapter(adapter);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Every toolbar item, including the navigation icon, closes the screen with a slide-right
        // animation before the default handling runs.
        finish(ActivityAnimation.SLIDE_RIGHT);
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();

        finish(ActivityAnimation.SLIDE_RIGHT);
    }
}
