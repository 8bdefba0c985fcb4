/*
 * Hosts a three-tab radio screen (start, broadcasters, message) with a media player panel and an
 * about panel that slide in and out. onCreate binds the layout, then loadControls places the
 * player fragment hidden, builds the presenter and builds the tabs at once if the device is
 * online. Offline, it shows an error text and the presenter later calls setUpScreens when the
 * connectivity stream reports true. The presenter also calls showMediaPlayer and hideMediaPlayer
 * as play state changes. Back closes the about panel if it is open; otherwise the screen finishes,
 * first starting HomeActivity only when the launch intent carried the notification-click flag.
 */
package org.aldenex.legacy.ui.activity.hallelujahNetwork;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.Animation;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.List;

import org.aldenex.R;
import org.aldenex.databinding.ActivityHallelujahNetworkBinding;
import org.aldenex.legacy.adapter.TabPagerItem;
import org.aldenex.legacy.adapter.ViewPagerAdapter;
import org.aldenex.legacy.ui.activity.HomeActivity;
import org.aldenex.legacy.ui.base.BaseAppCompatActivity;
import org.aldenex.legacy.ui.fragment.hallelujahNetwork.AboutFragment;
import org.aldenex.legacy.ui.fragment.hallelujahNetwork.HallelujahNetworkContract;
import org.aldenex.legacy.ui.fragment.hallelujahNetwork.mediaplayer.HallelujahMediaPlayerFragment;
import org.aldenex.legacy.ui.fragment.hallelujahNetwork.message.MessageFragment;
import org.aldenex.legacy.ui.fragment.hallelujahNetwork.start.StartFragment;
import org.aldenex.legacy.ui.fragment.hallelujahNetwork.stations.StationsFragment;
import org.aldenex.legacy.util.MyAnimationUtils;
import org.aldenex.legacy.util.Utils;

public class HallelujahNetworkActivity extends BaseAppCompatActivity implements HallelujahNetworkContract.View {

    private ActivityHallelujahNetworkBinding mBinding;
    private HallelujahNetworkContract.Presenter mPresenter;
    private StartFragment mStartFragment;
    private StationsFragment mStationsFragment;
    private MessageFragment mMessageFragment;
    private List<TabPagerItem> mTabs;
    private ViewPagerAdapter mViewPagerAdapter;
    private AboutFragment mAboutFragment;
    private HallelujahMediaPlayerFragment mediaPlayerFragment;

    /**
     * Read from the launch extras; when true, showHomeActivity starts HomeActivity before
     * finish(), otherwise the activity just finishes.
     */
    private boolean mClickRadio = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_hallelujah_network);

        loadControls();
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);

        cancelNotification();
    }

    private void loadControls() {

        // The player fragment is placed and its panel hidden before the presenter is created, so
        // any show or hide call that the presenter's subscriptions trigger acts on a panel that
        // already exists.
        loadToolbar();
        loadMediaPlayer();
        loadPresenter();

        Bundle b = getIntent().getExtras();
        if (b != null) {
            // The key is read only when present, so a launch without it leaves mClickRadio at
            // false.
            if (b.get("org.aldenex.notification.click") != null) {
                mClickRadio = b.getBoolean("org.aldenex.notification.click");
            }
        }
    }

    private void loadPresenter() {

        mPresenter = new HallelujahNetworkPresenter(this);
        mPresenter.attach(this);

        // Offline, setUpScreens is deferred: the presenter keeps listening for connectivity and
        // calls it on the first true value.
        if (Utils.checkConnection(this)) {
            setUpScreens();
        } else {
            showNoConnectedErrorMessage();
            mPresenter.verifyNetworkConnection();
        }

        // Runs whether or not the device is online, so a station already playing brings up the
        // player panel on entry.
        mPresenter.isMediaPlayerShownOrHided();
    }

    private void loadMediaPlayer() {

        FragmentManager fm = getSupportFragmentManager();

        // Each creation commits a fresh player fragment with replace, so any fragment already in
        // fl_media_player is swapped out rather than stacked.
        mediaPlayerFragment = HallelujahMediaPlayerFragment.newInstance();

        fm.beginTransaction().replace(R.id.fl_media_player, mediaPlayerFragment).commit();

        hideMediaPlayer();
    }

    /**
     * Removes only a notification posted under the id R.mipmap.ic_launcher; the resource id
     * doubles as the notification id.
     */
    private void cancelNotification() {

        NotificationManager nm = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        if (nm != null) {
            nm.cancel(R.mipmap.ic_launcher);
        }
    }

    /**
     * Can be called from loadPresenter or later by the presenter once a connection appears; each
     * call builds new fragments and a new adapter.
     */
    @Override
    public void setUpScreens() {

        mBinding.includeActivityHallelujahNetworkContent.tvConnectionError.setVisibility(View.GONE);

        mStartFragment = StartFragment.newInstance();
        mStationsFragment = StationsFragment.newInstance();
        mMessageFragment = MessageFragment.newInstance();

        mTabs = new ArrayList<>();
        mTabs.add(new TabPagerItem(getString(R.string.start), mStartFragment));
        mTabs.add(new TabPagerItem(getString(R.string.broadcaster), mStationsFragment));
        mTabs.add(new TabPagerItem(getString(R.string.message), mMessageFragment));

        mViewPagerAdapter = new ViewPagerAdapter(getSupportFragmentManager(), mTabs);

        mBinding.includeActivityHallelujahNetworkContent.vpOptions.setAdapter(mViewPagerAdapter);
        // The limit equals the tab count (3), so the pages on either side of the current one stay
        // alive instead of being rebuilt when the user switches tabs.
        mBinding.includeActivityHallelujahNetworkContent.vpOptions.setOffscreenPageLimit(mTabs.size());
        mBinding.includeActivityHallelujahNetworkContent.vpOptions.setCurrentItem(0);

        // A zero delay still posts the Runnable to the main thread's queue, so the tabs are tied
        // to the pager only after the current call has returned.
        mBinding.includeActivityHallelujahNetworkContent.vpOptions.postDelayed(new Runnable() {
            @Override
            public void run() {

                mBinding.tabLayout.setupWithViewPager(mBinding.includeActivityHallelujahNetworkContent.vpOptions);

                mBinding.tabLayout.setBackgroundResource(R.color.colorPrimary);
            }
        }, 0);
    }

    @Override
    public void showNoConnectedErrorMessage() {
        mBinding.includeActivityHallelujahNetworkContent.tvConnectionError.setVisibility(View.VISIBLE);
    }

    private void loadToolbar() {

        mBinding.includeToolbar.toolbar.setNavigationIcon(R.mipmap.ic_apps_white_36dp);
        mBinding.includeToolbar.toolbar.setTitle(getString(R.string.radio_hallelujah_network));
        mBinding.includeToolbar.toolbar.setBackgroundResource(R.color.colorPrimary);
        getWindow().setStatusBarColor(getResources().getColor(R.color.colorPrimary));

        setSupportActionBar(mBinding.includeToolbar.toolbar);

        // Elevation of 15 pixels lets the about panel draw above siblings with lower elevation
        // while it is shown.
        mBinding.flAbout.setElevation(15);
    }

    @Override
    public void onBackPressed() {

        // Reverses openAboutFragment: the tabs slide back in, the panel slides down and the
        // original navigation icon returns.
        if (mBinding.flAbout.getVisibility() == View.VISIBLE) {

            MyAnimationUtils.translateShow(mBinding.tabLayout, this, null, null);

            MyAnimationUtils.downHideView(mBinding.flAbout, this, null, 0L);

            setSupportActionBar(mBinding.includeToolbar.toolbar);
            mBinding.includeToolbar.toolbar.setNavigationIcon(R.mipmap.ic_apps_white_36dp);

        } else {
            showHomeActivity();
        }
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        getMenuInflater().inflate(R.menu.menu_hallelujah_network, menu);

        // The about item is offered only while the about panel is hidden; openAboutFragment calls
        // invalidateOptionsMenu so this method runs again.
        boolean etMenuAboutVisible = (mBinding.flAbout.getVisibility() != View.VISIBLE);

        MenuItem mnuAbout = menu.findItem(R.id.menu_about);
        mnuAbout.setVisible(etMenuAboutVisible);

        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        if (item.getItemId() == R.id.menu_about) {

            openAboutFragment();
            return true;
        } else if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }

        return super.onOptionsItemSelected(item);
    }

    private void openAboutFragment() {

        // The fragment is created and committed only on the first open; later opens only slide the
        // existing panel back up.
        if (mAboutFragment == null) {

            mAboutFragment = AboutFragment.newInstance();

            getSupportFragmentManager().beginTransaction().replace(R.id.fl_about, mAboutFragment).commit();
        }

        mBinding.includeToolbar.toolbar.setNavigationIcon(R.drawable.ic_back_small);

        invalidateOptionsMenu();

        MyAnimationUtils.translateHide(mBinding.tabLayout, this, null);

        MyAnimationUtils.upShowView(mBinding.flAbout, this, null, null);
    }

    @Override
    protected void onPause() {
        // The presenter's pause and stop simply pass to the interactor.
        if (mPresenter != null) {
            mPresenter.onPause();
        }

        super.onPause();
    }

    @Override
    protected void onStop() {
        if (mPresenter != null) {
            mPresenter.onStop();
        }

        super.onStop();
    }

    @Override
    protected void onDestroy() {
        mPresenter.detachView();

        super.onDestroy();
    }

    private void showHomeActivity() {

        // HomeActivity is started with a slide-right animation only when the screen was opened
        // with the notification-click flag; finish() runs in both cases.
        if (mClickRadio) {
            Intent intent = new Intent(this, HomeActivity.class);
            startActivity(intent, ActivityAnimation.SLIDE_RIGHT);
        }

        finish();
    }

    @Override
    public void showMediaPlayer() {

        final FrameLayout flMediaPlayer = mBinding.includeActivityHallelujahNetworkContent.flMediaPlayer;

        // Skipped when already visible, so repeated play events do not replay the slide-up
        // animation.
        if (flMediaPlayer.getVisibility() != View.VISIBLE) {
            MyAnimationUtils.upShowView(flMediaPlayer, this, null, 0L);
        }
    }

    @Override
    public void hideMediaPlayer() {

        final FrameLayout flMediaPlayer = mBinding.includeActivityHallelujahNetworkContent.flMediaPlayer;

        // The listener sets GONE when the animation ends, and this check relies on that state, so
        // repeated hide calls after the panel is gone do nothing.
        if (flMediaPlayer.getVisibility() != View.GONE) {
            MyAnimationUtils.downHideView(flMediaPlayer, this, new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                }
                @Override
                public void onAnimationEnd(Animation animation) {
                    flMediaPlayer.setVisibility(View.GONE);
                }
                @Override
                public void onAnimationRepeat(Animation animation) {
                }
            }, 0L);
        }
    }

    /**
     * On the "onPrepared" action, tells the stations tab to switch to its playing view; the null
     * check covers the time before setUpScreens has created it.
     */
    private void stopLoadReceived(String action) {
        if (action.equals("onPrepared")) {
            if (mStationsFragment != null)
                mStationsFragment.startPlayView();
        }
    }
}
