/*
 * Runs the donation home screen. onCreate injects and attaches the presenter before building the
 * pager, so the presenter exists when the view first needs it. A FragmentPagerAdapter serves five
 * fragments, and the tab layout takes its titles from the adapter. Location moves in one
 * direction: fetchLastLocation, possibly by way of a permission request and
 * onRequestPermissionsResult, stores the newest last-known fix in mLastLocation, and loadFeed then
 * posts the feed fragment's fetchData. The search menu and getLastLocation read the same field,
 * and onDestroy detaches the presenter.
 */
package org.aldenex.denario.screen.home;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import javax.inject.Inject;

import org.aldenex.R;
import org.aldenex.databinding.ActivityHomeDenarioBinding;
import org.aldenex.denario.base.BaseActivity;
import org.aldenex.denario.screen.campaign.list.CampaignFragment;
import org.aldenex.denario.screen.donation.historic.DonationHistoricFragment;
import org.aldenex.denario.screen.donation.maintainer.DonationMaintainerFragment;
import org.aldenex.denario.screen.home.di.HomeModule;
import org.aldenex.denario.screen.institute.feed.FeedInstituteFragment;
import org.aldenex.denario.screen.more.MoreFragment;
import org.aldenex.denario.screen.search.SearchActivity;
import org.aldenex.denario.util.ActivityAnimation;
import org.aldenex.denario.util.view.EmptyRequestFailedView;

/**
 * Home of the donation area: five tabs (institute feed, campaigns, donation history, maintainer
 * donations, more). It also keeps the last known location the tabs read, and loads the feed's
 * first page once the location lookup is done.
 */
public class HomeActivity extends BaseActivity implements HomeContract.View {

    private static final int REQUEST_LOCATION_PERMISSION = 1;

    /**
     * Indexed by pager position, so its order and length must match the fragments array built in
     * onInitView. A sixth fragment without a title would make getPageTitle throw
     * ArrayIndexOutOfBoundsException.
     */
    private static final int[] TAB_TITLES = { R.string.tab_institutes, R.string.tab_campaigns,
            R.string.tab_donations, R.string.tab_maintainer, R.string.tab_more };

    @Inject
    public HomeContract.Presenter mPresenter;

    private ActivityHomeDenarioBinding mBinding;

    /**
     * Points at the feed fragment that is actually attached; instantiateItem can replace the
     * instance created in onInitView.
     */
    private FeedInstituteFragment mFeedInstituteFragment;

    /**
     * Null until fetchLastLocation finds a fix; after that it changes only to a newer fix.
     */
    private Location mLastLocation;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Injection must come before attach, because mPresenter is null until inject fills it.
        getAppComponent()
                .module(new HomeModule())
                .inject(this);

        mPresenter.attach(this);

        onInitView();
    }

    private void onInitView() {
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_home_denario);

        mBinding.includeToolbar.toolbar.setTitle(R.string.tab_donations);
        setUpAppBarToolbar(mBinding.includeToolbar.toolbar, mBinding.includeToolbar.appBar);

        mFeedInstituteFragment = FeedInstituteFragment.newInstance();
        Fragment[] fragments = { mFeedInstituteFragment, CampaignFragment.newInstance(),
                DonationHistoricFragment.newInstance(), DonationMaintainerFragment.newInstance(),
                MoreFragment.newInstance() };

        // A limit of 4 keeps all five pages alive around the current one, so leaving a tab does
        // not destroy its view.
        mBinding.viewPager.setOffscreenPageLimit(fragments.length - 1);
        // With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT only the visible tab reaches RESUMED; the
        // other retained pages stay at STARTED.
        mBinding.viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(),
                FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                return fragments[position];
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                // After recreation the FragmentManager can return a restored fragment instead of
                // calling getItem. The field is therefore re-pointed at whatever sits at position
                // 0; otherwise loadFeed would use a new instance that was never attached.
                Object item = super.instantiateItem(container, position);
                if (position == 0) {
                    mFeedInstituteFragment = (FeedInstituteFragment) item;
                }
                return item;
            }

            @Override
            public int getCount() {
                return fragments.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return getString(TAB_TITLES[position]);
            }
        });
        mBinding.tabLayout.setupWithViewPager(mBinding.viewPager);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_home_denario, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.menu_search) {
            Intent intent = new Intent(this, SearchActivity.class);
            // Location is Parcelable, so it travels as an extra; it is null when no fix has been
            // found yet.
            intent.putExtra("location", mLastLocation);
            startActivity(intent, ActivityAnimation.TRANSLATE_LEFT);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The presenter is detached once the activity is destroyed, so it no longer holds this
        // view.
        mPresenter.detachView();
    }

    /**
     * Reads the last known location (asking for the permission first if needed), then loads the
     * feed's first page. Without the permission the feed loads without a location.
     */
    public void fetchLastLocation() {
        // Permission is requested only when both fine and coarse access are denied, because either
        // grant is enough to read locations. The early return leaves the rest to
        // onRequestPermissionsResult.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[] { Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION }, REQUEST_LOCATION_PERMISSION);
            return;
        }

        LocationManager locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        if (locationManager != null) {
            // Scans only enabled providers and keeps the fix with the largest getTime(). With
            // fixes at 1000 and 1500 ms the 1500 one wins, and a stored fix newer than both stays.
            for (String provider : locationManager.getProviders(true)) {
                Location location = locationManager.getLastKnownLocation(provider);
                if (location != null && (mLastLocation == null || location.getTime() > mLastLocation.getTime())) {
                    mLastLocation = location;
                }
            }
        }

        // Runs whether or not a fix was found, including when the LocationManager is null, so the
        // feed loads even with mLastLocation null.
        loadFeed();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode != REQUEST_LOCATION_PERMISSION) {
            return;
        }
        // The results follow the request order, fine then coarse. Granting either one re-enters
        // fetchLastLocation, which now passes the check. An empty array, as from a cancelled
        // dialog, falls through to loadFeed.
        if ((grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED)
                || (grantResults.length > 1 && grantResults[1] == PackageManager.PERMISSION_GRANTED)) {
            fetchLastLocation();
        } else {
            loadFeed();
        }
    }

    /**
     * Posted, so the feed is fully created (presenter injected and attached) before it fetches.
     */
    private void loadFeed() {
        mBinding.getRoot().post(() -> {
            // Skips the fetch if the feed fragment is not attached when the posted task runs.
            if (mFeedInstituteFragment.isAdded()) {
                mFeedInstituteFragment.fetchData();
            }
        });
    }

    public Location getLastLocation() {
        return mLastLocation;
    }

    /**
     * Gives callers outside the class access to the inherited three-argument onError; failedView
     * may be null, as onError(Throwable) passes it.
     */
    public void showError(Throwable throwable, EmptyRequestFailedView failedView, View viewForSnack) {
        onError(throwable, failedView, viewForSnack);
    }

    /**
     * Empty: the home screen shows no loading state of its own.
     */
    @Override
    public void onLoading(boolean loading) {
    }

    @Override
    public void onError(Throwable error) {
        // There is no failed view to swap in, so the root view anchors the snackbar.
        onError(error, null, mBinding.getRoot());
    }
}
