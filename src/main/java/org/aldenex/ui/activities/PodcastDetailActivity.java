/*
 * Shows one podcast passed in the launch intent: a collapsing header with its title, author, audio
 * count and cover, a two-tab pager of audio lists, and a player fragment in its own view. onCreate
 * reads the podcast, then builds the player and header, then the audio pages. A search query is
 * stored in mFilter and pushed to every audio page, and it is applied again when a page is
 * selected. The player reports played, paused, completed and reset back here, which moves the
 * player view, tracks mIsEverPlayed and refreshes each audio list; list scrolling moves the player
 * view as well.
 */
package org.aldenex.ui.activities;

import android.app.SearchManager;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.view.ViewPager;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;
import java.util.Locale;

import org.aldenex.R;
import org.aldenex.adapter.PodcastFragmentAdapter;
import org.aldenex.dao.PodcastDAO;
import org.aldenex.interfaces.OnEndLoadListener;
import org.aldenex.interfaces.OnPlayListener;
import org.aldenex.model.podcast.Podcast;
import org.aldenex.ui.AppUniversal;
import org.aldenex.ui.base.BaseAppCompatActivity;
import org.aldenex.ui.fragments.PodcastAudiosFragment;
import org.aldenex.ui.fragments.PodcastPlayerFragment;
import org.aldenex.util.UniversalImageLoadingListener;
import org.aldenex.util.Utils;

/**
 * Responsible for group the podcast's audios.
 *
 */
public class PodcastDetailActivity extends BaseAppCompatActivity implements
        OnEndLoadListener, PodcastPlayerFragment.PodcastPlayerFragmentListener {

    private Context mContext;
    private Podcast mPodcast;
    /**
     * Last submitted search text, trimmed; null or empty means no filter is active. It is applied
     * again to a page when the pager selects it, and set back to empty when the search box is
     * cleared.
     */
    private String mFilter;
    /**
     * Set to true by played and completed and to false by reseted; on a scroll with negative dy it
     * decides between removing the player view with GONE and moving it with Utils.showHideUpDown.
     */
    private boolean mIsEverPlayed = false;

    private ViewPager mAudiosViewPager;
    private RelativeLayout mPlayerView;
    private AppBarLayout mAppBarLayout;
    private PodcastPlayerFragment mPodcastPlayerFragment;
    /**
     * Pages of the pager in tab order, index 0 then 1; the same list receives filter updates and
     * data-set refreshes.
     */
    private ArrayList<PodcastAudiosFragment> mAudioFragments;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_podcast_detail);

        mContext = getApplicationContext();
        Bundle bundle = getIntent().getExtras();
        if (null != bundle) {
            // The header and both audio pages are built from this parcelable; if the extras are
            // absent, mPodcast stays null and configLayoutData leaves the header unfilled.
            mPodcast = bundle.getParcelable("EXTRA_PODCAST");
        }

        Toolbar mToolbar = (Toolbar) findViewById(R.id.toolbar);
        assert mToolbar != null;

        mToolbar.setNavigationIcon(R.drawable.ic_arrow_back_white_24dp);
        setSupportActionBar(mToolbar);

        mAppBarLayout = (AppBarLayout) findViewById(R.id.appBarLayout);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            assert mAppBarLayout != null;
            // Removes the app bar's shadow on Lollipop and later; onOffSet applies this again on
            // every offset change.
            mAppBarLayout.setElevation(0);
        }

        ActionBar actionBar = getSupportActionBar();
        if (null != actionBar) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        // configLayoutData creates the player fragment and mPlayerView that getOnPlayListener, the
        // scroll listener and the player callbacks rely on; the audio pages are set up after it.
        configLayoutData();
        configAudioListFragments();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Attached only while the activity is in the foreground; onPause removes the same
        // instance, so the two calls must stay paired.
        mAppBarLayout.addOnOffsetChangedListener(onOffSet);
    }

    @Override
    protected void onPause() {
        super.onPause();
        mAppBarLayout.removeOnOffsetChangedListener(onOffSet);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.menu_podcast_detail, menu);

        SearchManager searchManager = (SearchManager) getSystemService(Context.SEARCH_SERVICE);
        MenuItem searchMenuItem = menu.findItem(R.id.menu_search_podcast_audio);
        SearchView searchView = (SearchView) searchMenuItem.getActionView();
        // Search uses this activity's own searchable configuration, and queries go to
        // onQueryTextListener, which filters the audio pages in place.
        searchView.setSearchableInfo(searchManager.getSearchableInfo(getComponentName()));
        searchView.setOnQueryTextListener(onQueryTextListener);

        return true;
    }

    /**
     * Applies zero elevation again on each collapse or expand step, so the bar stays flat while
     * the header scrolls.
     */
    private AppBarLayout.OnOffsetChangedListener onOffSet = new AppBarLayout.OnOffsetChangedListener() {
        @Override
        public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                assert mAppBarLayout != null;
                mAppBarLayout.setElevation(0);
            }
        }
    };

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean onOptionsItemSelected;
        switch (item.getItemId()) {

            case android.R.id.home:
                finish(ActivityAnimation.SLIDE_RIGHT);
                onOptionsItemSelected = true;
                break;

            // With no break, the app bar collapses and the item then falls through to default
            // handling by super.
            case R.id.menu_search_podcast_audio:
                mAppBarLayout.setExpanded(false);
            default:
                onOptionsItemSelected = super.onOptionsItemSelected(item);
                break;
        }
        return onOptionsItemSelected;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Before leaving, the player view is given the true flag of Utils.showHideUpDown, as on a
        // downward scroll, but only when audio is playing or paused.
        if (mPodcastPlayerFragment != null) {
            if (mPodcastPlayerFragment.isPlaying() || mPodcastPlayerFragment.isPaused()) {
                Utils.showHideUpDown(true, mPlayerView);
            }
        }
        finish(ActivityAnimation.SLIDE_RIGHT);
    }


    public void configAudioListFragments() {
        mAudiosViewPager = (ViewPager) findViewById(R.id.viewPagerAudios);
        mAudioFragments = new ArrayList<>();
        // Both pages show the same podcast and differ only by the label passed in; their indexes
        // must match the positions onPageSelected receives.
        mAudioFragments.add(0, PodcastAudiosFragment.newInstance("Todos", mPodcast));
        mAudioFragments.add(1, PodcastAudiosFragment.newInstance("Salvos", mPodcast));

        PodcastFragmentAdapter mAudioFragmentsAdapter = new PodcastFragmentAdapter(getSupportFragmentManager(), mAudioFragments);
        mAudiosViewPager.setAdapter(mAudioFragmentsAdapter);
        mAudiosViewPager.setCurrentItem(0);

        mAudiosViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                PodcastAudiosFragment fragmentAudios = mAudioFragments.get(position);
                // A page receives the filter only when one is active; with none, the page keeps
                // whatever filter it already had.
                if (null != fragmentAudios && null != mFilter && !mFilter.isEmpty()) {
                    fragmentAudios.setFilter(mFilter);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        TabLayout mTabLayout = (TabLayout) findViewById(R.id.tabPodcasAudios);
        if (mTabLayout != null) {
            // Tabs take their titles and count from the pager's adapter; this step is skipped when
            // the layout has no tab view.
            mTabLayout.setupWithViewPager(mAudiosViewPager);
        }
    }

    private SearchView.OnQueryTextListener onQueryTextListener = new SearchView.OnQueryTextListener() {
        @Override
        public boolean onQueryTextSubmit(String query) {
            // mFilter keeps the trimmed text, while each page receives the query exactly as typed;
            // for example, ' faith ' is stored as 'faith' but sent with its spaces.
            mFilter = query.trim();

            for (PodcastAudiosFragment podcastAudiosFragment : mAudioFragments) {
                podcastAudiosFragment.setFilter(query);
            }

            // Results are shown starting from the first page.
            mAudiosViewPager.setCurrentItem(0);
            hideKeyboard();
            return true;
        }

        @Override
        public boolean onQueryTextChange(String newText) {

            // Only clearing an active filter is handled here.
            if (mFilter == null || mFilter.isEmpty()) {
                return true;
            }

            // Only a blank box clears the filter. After 'faith' has been submitted, deleting the
            // text to '' sets mFilter to empty and sends '' to every page; a partial edit such as
            // 'fai' changes nothing until it is submitted.
            if (newText.trim().isEmpty()) {
                mFilter = newText.trim();

                for (PodcastAudiosFragment podcastAudiosFragment : mAudioFragments) {
                    podcastAudiosFragment.setFilter(newText);
                }
                hideKeyboard();
            }
            return true;
        }
    };

    /**
     * Adds the player fragment and fills the header from mPodcast. commit is asynchronous, so the
     * fragment is not yet attached when its listener is set and when isPlaying is read a few lines
     * later.
     */
    public void configLayoutData() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();

        //add Player fragment in
        mPodcastPlayerFragment = new PodcastPlayerFragment();
        fragmentTransaction.add(R.id.podcastPlayerView, mPodcastPlayerFragment);
        fragmentTransaction.commit();
        // Registers this activity for the played, paused, completed and reseted callbacks.
        mPodcastPlayerFragment.setPodcastPlayerFragmentListener(this);

        mPlayerView = (RelativeLayout) findViewById(R.id.podcastPlayerView);
        Utils.showHideUpDown(!mPodcastPlayerFragment.isPlaying(), mPlayerView);
        CollapsingToolbarLayout toolbarLayout = (CollapsingToolbarLayout)
                findViewById(R.id.collapsing_toolbar);

        ImageView imgBackground = (ImageView) findViewById(R.id.imgBackground);
        TextView txtAuthor = (TextView) findViewById(R.id.txtAuthor);
        TextView txtAudioCount = (TextView) findViewById(R.id.txtAudioCount);

        assert toolbarLayout != null;
        if (null != mPodcast) {
            toolbarLayout.setTitle(mPodcast.getTitle());
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                toolbarLayout.setElevation(0);
            }

            assert txtAuthor != null;
            txtAuthor.setText(mPodcast.getAuthor());

            assert txtAudioCount != null;
            // The count is formatted with the default locale, followed by a space and the
            // R.string.audios text; for example, 12 gives '12 ' followed by that text.
            txtAudioCount.setText(String.format(Locale.getDefault(), "%d %s", mPodcast.getAudioCount(), mContext.getString(R.string.audios)));

            UniversalImageLoadingListener universaImageLoadingListener = new UniversalImageLoadingListener();
            String urlImg = mPodcast.getCoverURL();

            if (null != urlImg && !urlImg.equals("")) {
                ImageLoader.getInstance().displayImage(urlImg, imgBackground, AppUniversal.displayImageOptions, universaImageLoadingListener);
            } else {
                ImageLoader.getInstance().displayImage("drawable://" + R.drawable.img_podcast_default, imgBackground, AppUniversal.displayImageOptions, universaImageLoadingListener);
            }
        }
    }

    /**
     * Hide the Soft Keyboard
     */
    public void hideKeyboard() {
        // Check if no view has focus:
        View view = getCurrentFocus();
        // With no focused view there is no window token to hide against, so nothing is done;
        // otherwise the keyboard is hidden and focus is dropped from that view.
        if (null != view) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
            view.clearFocus();
        }
    }

    @Override
    public void endLoad() {
        // Reads the count for this podcast's id from PodcastDAO and stores it on mPodcast so later
        // reads agree, then rewrites the header label if it is present; mPodcast must be set.
        PodcastDAO podcastDAO = new PodcastDAO(mContext);
        int count = podcastDAO.getPodcastAudiosCount(mPodcast.getId());
        mPodcast.setAudioCount(count);

        TextView txtAudioCount = (TextView) findViewById(R.id.txtAudioCount);
        if (null != txtAudioCount) {
            txtAudioCount.setText(String.format(Locale.getDefault(), "%d %s", mPodcast.getAudioCount(), mContext.getString(R.string.audios)));
        }
    }

    /**
     * Send OnScroll Listeners.
     */
    public RecyclerView.OnScrollListener getOnScrollAdapterListener() {
        // Returns one shared listener instance, so every list that uses it drives the same player
        // view.
        return onAdapterScrollListener;
    }

    private RecyclerView.OnScrollListener onAdapterScrollListener = new RecyclerView.OnScrollListener() {

        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);

        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);

            // Positive dy passes true to Utils.showHideUpDown. Negative dy removes the view
            // outright when nothing has played since the last reset, or otherwise passes false,
            // but only while audio is playing or paused. A dy of 0 does nothing.
            if (dy > 0) {
                Utils.showHideUpDown(true, mPlayerView);
            } else if (dy < 0) {
                if (!mIsEverPlayed) {
                    mPlayerView.setVisibility(View.GONE);
                } else {
                    if (mPodcastPlayerFragment.isPlaying() || mPodcastPlayerFragment.isPaused()) {
                        Utils.showHideUpDown(false, mPlayerView);
                    }
                }
            }
        }
    };

    /**
     * Send the OnPlayListener to the Player Fragment.
     */
    public OnPlayListener getOnPlayListener() {
        // The player fragment itself is the OnPlayListener; this returns null until
        // configLayoutData has run.
        return mPodcastPlayerFragment;
    }

    /**
     * Update the view when any audio play.
     */
    @Override
    public void played() {
        mIsEverPlayed = true;
        Utils.showHideUpDown(false, mPlayerView);
        notifyPodcastAudiosFragment();
    }

    /**
     * Update the view when any audio complete the play time.
     */
    @Override
    public void completed() {
        mIsEverPlayed = true;
        Utils.showHideUpDown(true, mPlayerView);
        notifyPodcastAudiosFragment();
    }

    /**
     * Update the view when any audio are reset.
     */
    @Override
    public void reseted() {
        // Only a reset clears mIsEverPlayed, so later scrolls with negative dy remove the player
        // view with GONE until something plays again.
        mIsEverPlayed = false;
        Utils.showHideUpDown(true, mPlayerView);
        notifyPodcastAudiosFragment();
    }

    /**
     * Update the view when any audio pause the play time.
     */
    @Override
    public void paused() {
        // A pause leaves mIsEverPlayed and the player view untouched; only the lists are
        // refreshed.
        notifyPodcastAudiosFragment();
    }

    /**
     * Notify the audioListFragment about the changes in the data set..
     */
    private void notifyPodcastAudiosFragment() {
        // mAudioFragments is null until configAudioListFragments runs, and that happens after
        // configLayoutData has already set the player listener, so a callback in that gap skips
        // the refresh.
        if (null != mAudioFragments) {
            for (PodcastAudiosFragment podcastAudiosFragment : mAudioFragments) {
                podcastAudiosFragment.adapterNotifyDataSetChanged();
            }
        }
    }

    /**
     * Update the audio count on the Podcast detail view.
     */
    public void updateAudioCount(int audioCount) {
        TextView txtAudioCount = (TextView) findViewById(R.id.txtAudioCount);
        // Shows the caller's count in the same format as endLoad, without updating mPodcast.
        txtAudioCount.setText(String.format(Locale.getDefault(), "%d %s", audioCount, mContext.getString(R.string.audios)));
    }
}
