/*
 * Home screen that lists church headquarter categories from a string resource array. Some entries
 * are formatted with the city or country saved in Preferences. loadHeadQuarter builds the list and
 * fills the recycler view. The item click listener opens either a map screen or a list screen and
 * passes on the saved location values. A search bar opens the search screen, and the header shows
 * a bundled background image.
 */
package org.aldenex.ui.activities;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.balysv.materialripple.MaterialRippleLayout;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;

import org.aldenex.R;
import org.aldenex.adapter.ChurcheHomeAdapter;
import org.aldenex.interfaces.OnItemClickListener;
import org.aldenex.model.churches.HeadQuarter;
import org.aldenex.ui.base.BaseAppCompatActivity;
import org.aldenex.util.Preferences;

public class ChurcheHomeActivity extends BaseAppCompatActivity {

  private RecyclerView mRecyclerView;

  private ArrayList<HeadQuarter> mHeadQuarter;

  private View.OnClickListener onClickSearch = new View.OnClickListener() {
    @Override
    public void onClick(View v) {
      startActivity(new Intent(ChurcheHomeActivity.this, ChurcheSearchActivity.class));
    }
  };

  /**
   * Location values copied from Preferences in loadHeadQuarter and forwarded unchanged as extras
   * on every item click.
   */
  private String mUf;
  private String mCity;
  private String mCountry;
  private String mCountryCode;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    overridePendingTransition(R.anim.fadein, R.anim.fadeout);

    setContentView(R.layout.activity_churche_home);

    final Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);

    if (toolbar != null) {
      toolbar.setTitle(getString(R.string.clear));
      toolbar.setNavigationIcon(R.mipmap.ic_apps_white_36dp);
      setSupportActionBar(toolbar);
    }

    final TextView txtTitle = (TextView) findViewById(R.id.txtTitle);

    if (txtTitle != null) {
      txtTitle.setShadowLayer(1, 0, 0, Color.BLACK);
    }

    final SwipeRefreshLayout mSwipeRefreshLayout = (SwipeRefreshLayout) findViewById(R.id.swipeContainer);

    if (mSwipeRefreshLayout != null) {
      mSwipeRefreshLayout.setEnabled(false);
    }

    final MaterialRippleLayout layoutSearch = (MaterialRippleLayout) findViewById(R.id.layoutSearch);

    if (layoutSearch != null) {
      layoutSearch.setOnClickListener(onClickSearch);
    }

    mRecyclerView = (RecyclerView) findViewById(R.id.recyclerView);

    if (mRecyclerView != null) {
      mRecyclerView.setHasFixedSize(true);

      final LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
      mRecyclerView.setLayoutManager(mLayoutManager);
    }

    loadImageTemple();
    loadHeadQuarter();
  }

  private void loadImageTemple() {
    final DisplayImageOptions options = new DisplayImageOptions.Builder().cacheInMemory(true)
                                                                          .cacheOnDisk(true)
                                                                          .showImageOnLoading(R.drawable.ic_iurd_placeholder)
                                                                          .showImageOnFail(R.drawable.ic_iurd_placeholder)
                                                                          .build();

    final ImageView imgTemple = (ImageView) findViewById(R.id.imgTemple);

    String url = "drawable://" + R.drawable.ic_temple_background_two;

    if (imgTemple != null) {
      ImageLoader.getInstance().displayImage(url, imgTemple, options);
    }
  }

  /**
   * Entries are matched by exact text against the two format strings. The array must hold those
   * strings unformatted for the substitution to happen; any other entry is used as is.
   */
  private void loadHeadQuarter() {
    Preferences preferences = new Preferences(this);
    mUf = preferences.getString("EXTRA_UF");
    mCity = preferences.getString("EXTRA_CITY");
    mCountry = preferences.getString("EXTRA_COUNTRY");
    mCountryCode = preferences.getString("EXTRA_COUNTRY_CODE");

    final String sedeState = getString(R.string.state_offices_brazil);
    final String sedeRegional = getString(R.string.regional_headquarters_of);

    final String[] headquarters = getResources().getStringArray(R.array.filter_home_chucres);
    mHeadQuarter = new ArrayList<>();

    for (String name : headquarters) {
      final HeadQuarter headQuarter = new HeadQuarter();
      headQuarter.setAlpha(false);

      if (sedeRegional.equals(name)) {
        // For country code "AR" the regional entry names the country; otherwise it names the city.
        // An empty value is substituted as "", leaving only the pattern's surrounding text.
        if (mCountryCode.equals("AR")) {
          headQuarter.setName(String.format(sedeRegional, (TextUtils.isEmpty(mCountry) ? "" : mCountry)));
        } else {
          headQuarter.setName(String.format(sedeRegional, (TextUtils.isEmpty(mCity) ? "" : mCity)));
        }
      } else if (sedeState.equals(name)) {
        // The country is spelled "Brasil" in the title, for example "Brazil" becomes "Brasil"
        // before formatting.
        headQuarter.setName(String.format(sedeState, (TextUtils.isEmpty(mCountry) ? "" : mCountry.replace("Brazil", "Brasil"))));
      } else {
        headQuarter.setName(name);
      }

      mHeadQuarter.add(headQuarter);
    }

    final ChurcheHomeAdapter churcheHomeAdapter = new ChurcheHomeAdapter(this, mHeadQuarter);
    churcheHomeAdapter.setOnItemClickListener(onItemClickListener);
    // Adapter positions match indices in mHeadQuarter, and the click listener relies on that to
    // look up the tapped entry.
    mRecyclerView.setAdapter(churcheHomeAdapter);
  }

  private OnItemClickListener onItemClickListener = new OnItemClickListener() {
    @Override
    public void onItemClick(View view, int position) {

      String title = mHeadQuarter.get(position).getName();
      Intent intent;

      // Only the entry whose name equals the national headquarter string opens the map screen.
      // Every other entry, formatted ones included, opens the list screen.
      if (title.equals(getString(R.string.national_headquarter))) {
        intent = new Intent(ChurcheHomeActivity.this, ChurcheMapActivity.class);
      } else {
        intent  = new Intent(ChurcheHomeActivity.this, ChurcheActivity.class);
      }

      // The index goes under the key "EXTRA_POSTION" exactly as spelled, so receivers must read
      // the same key.
      intent.putExtra("EXTRA_POSTION", position);
      intent.putExtra("EXTRA_UF", mUf);
      intent.putExtra("EXTRA_CITY", mCity);
      intent.putExtra("EXTRA_COUNTRY", mCountry);
      intent.putExtra("EXTRA_COUNTRY_CODE", mCountryCode);
      intent.putExtra("EXTRA_TITLE", mHeadQuarter.get(position).getName());
      startActivity(intent, ActivityAnimation.SLIDE_LEFT);
    }
  };

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    // Any menu item, the navigation icon included, closes this screen with
    // ActivityAnimation.SLIDE_RIGHT.
    finish(ActivityAnimation.SLIDE_RIGHT);

    return super.onOptionsItemSelected(item);
  }

  @Override
  public void onBackPressed() {
    super.onBackPressed();
    finish(ActivityAnimation.SLIDE_RIGHT);
  }
}
