package org.aldenex.legacy.ui.activity;

import android.app.SearchManager;
import android.content.Context;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;
import java.util.Locale;

import org.aldenex.App;
import org.aldenex.R;
import org.aldenex.legacy.adapter.podcast.PodcastFragmentAdapter;
import org.aldenex.legacy.dao.PodcastDAO;
import org.aldenex.legacy.interfaces.OnEndLoadListener;
import org.aldenex.legacy.interfaces.OnPlayListener;
import org.aldenex.legacy.model.podcast.Podcast;
import org.aldenex.legacy.ui.base.BaseAppCompatActivity;
import org.aldenex.legacy.ui.fragment.postcast.PodcastAudiosFragment;
import org.aldenex.legacy.ui.fragment.postcast.PodcastPlayerFragment;
import org.aldenex.legacy.util.Preferences;
import org.aldenex.legacy.util.UniversalImageLoadingListener;
import org.aldenex.legacy.util.Utils;

public class PodcastListDetailActivity extends BaseAppCompatActivity implements OnEndLoadListener,
            PodcastPlayerFragment.PodcastPlayerFragmentListener {

    /**
     * Application context, not the activity. It is used for string lookups and for the PodcastDAO
     * in endLoad.
     */
    private Context mContext;

    private Podcast mPodcast;
    private AppBarLayout mAppBarLayout;
    private ViewPager mAudiosViewPager;
    private ArrayList<PodcastAudiosFragment> mAudioFragments;
    private PodcastPlayerFragment mPodcastPlayerFragment;
    private String mFilter;
    private RelativeLayout mPlayerView;
    /**
     * Set true by played and completed and false by reseted. The scroll listener uses it to choose
     * between removing the player view at once and sliding it.
     */
    private boolean mIsEverPlayed = false;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_podcast_list_detail);
        mContext = getApplicationContext();

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // Without extras mPodcast stays null. configLayoutData then leaves the header
            // unfilled, but endLoad still dereferences it.
            mPodcast = bundle.getParcelable("EXTRA_PODCAST");
        }

        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back_white_24dp);
        setSupportActionBar(toolbar);

        mAppBarLayout = findViewById(R.id.appBarLayout);
        // Elevation is zeroed here and again on every offset change while resumed, so the bar
        // stays flat as it collapses and expands.
        mAppBarLayout.setElevation(0);

        if (getSupportActionBar() != null){
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        configLayoutData();
        configAudioListFragments();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Added in onResume and removed in onPause, so the flat-elevation listener runs only while
        // the activity is in the foreground and is never registered twice.
        mAppBarLayout.addOnOffsetChangedListener(onOffSet);
    }

    @Override
    protected void onPause() {
        super.onPause();
        mAppBarLayout.removeOnOffsetChangedListener(onOffSet);
    }


    private AppBarLayout.OnOffsetChangedListener onOffSet = new AppBarLayout.OnOffsetChangedListener() {
        @Override
        public void onOffsetChanged(AppBarLayout appBarLayout, int i) {
            mAppBarLayout.setElevation(0);
        }
    };

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_podcast_detail, menu);

        SearchManager searchManager = (SearchManager) getSystemService(Context.SEARCH_SERVICE);
        // The menu item's action view must be an appcompat SearchView, or this cast throws.
        SearchView searchView = (SearchView) menu.findItem(R.id.menu_search_podcast_audio).getActionView();
        searchView.setSearchableInfo(searchManager.getSearchableInfo(getComponentName()));
        searchView.setOnQueryTextListener(onQueryTextListener);

        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish(ActivityAnimation.SLIDE_RIGHT);
            return true;

        } else if (item.getItemId() == R.id.menu_search_podcast_audio){
            // Tapping search collapses the header to give the list room. The call then falls
            // through to super, and its result is returned.
            mAppBarLayout.setExpanded(false);
        }

        return super.onOptionsItemSelected(item);
    }

    private SearchView.OnQueryTextListener onQueryTextListener = new SearchView.OnQueryTextListener() {
        @Override
        public boolean onQueryTextSubmit(String query) {
            filter(query);
            mAudiosViewPager.setCurrentItem(0);
            hideKeyboard();
            return true;
        }

        @Override
        public boolean onQueryTextChange(String newText) {
            // Live filtering starts only past three characters. For example, "abc" is ignored and
            // "abcd" filters. An empty string also passes, so clearing the box restores the full
            // lists.
            if (newText.length() > 3 || newText.isEmpty()){
                filter(newText);
            }
            return true;
        }

        private void filter(String filter){
            // mFilter is kept so that onPageSelected can apply it to a page again later.
            mFilter = filter.trim();
            for (PodcastAudiosFragment fragment : mAudioFragments){
                fragment.setFilter(mFilter);
            }
        }
    };


    @Override
    public void onBackPressed() {
        super.onBackPressed();

        // The player fragment counts as active if it is playing or paused. Only then does the
        // player view get the same `true` slide that completed and reseted use.
        if (mPodcastPlayerFragment != null &&
                (mPodcastPlayerFragment.isPlaying() || mPodcastPlayerFragment.isPaused())) {
            Utils.showHideUpDown(true, mPlayerView);
        }

        finish(ActivityAnimation.SLIDE_RIGHT);
    }

    public void configAudioListFragments(){
        mAudiosViewPager = findViewById(R.id.viewPagerAudios);
        mAudioFragments = new ArrayList<>();

        mAudioFragments.add(0, PodcastAudiosFragment.newInstance("Todos", mPodcast));
        mAudioFragments.add(1, PodcastAudiosFragment.newInstance("Salvos", mPodcast));

        PodcastFragmentAdapter adapter = new PodcastFragmentAdapter(getSupportFragmentManager(), mAudioFragments);
        mAudiosViewPager.setAdapter(adapter);

        mAudiosViewPager.setCurrentItem(0);
        mAudiosViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override public void onPageScrolled(int i, float v, int i1) {}
            @Override public void onPageScrollStateChanged(int i) { }

            @Override
            public void onPageSelected(int pos) {
                PodcastAudiosFragment fragment = mAudioFragments.get(pos);
                if (fragment != null){
                    // Only a non-empty filter is pushed again. A cleared filter already reached
                    // both fragments through filter().
                    if (mFilter != null && !mFilter.isEmpty()){
                        fragment.setFilter(mFilter);
                    }
                }
            }
        });

        TabLayout tabLayout = findViewById(R.id.tabPodcasAudios);
        // The tab strip is optional in the layout. Without it, pages are still reachable by
        // swiping.
        if (tabLayout != null){
            tabLayout.setupWithViewPager(mAudiosViewPager);
        }
    }

    public void configLayoutData(){
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        mPodcastPlayerFragment = PodcastPlayerFragment.newInstance();
        transaction.add(R.id.podcastPlayerView, mPodcastPlayerFragment);
        // commit() schedules the add rather than running it. The listener and the isPlaying check
        // below therefore act on a fragment that is not yet attached.
        transaction.commit();

        mPodcastPlayerFragment.setPodcastPlayerFragmentListener(this);

        mPlayerView = findViewById(R.id.podcastPlayerView);
        // The view gets `true`, the value completed and reseted use, unless the new player already
        // reports playing.
        Utils.showHideUpDown(!mPodcastPlayerFragment.isPlaying(), mPlayerView);

        CollapsingToolbarLayout collapsingToolbar = findViewById(R.id.collapsing_toolbar);
        ImageView imgBackGr = findViewById(R.id.imgBackground);
        TextView txtAuthor = findViewById(R.id.txtAuthor);
        TextView txtAudioCount = findViewById(R.id.txtAudioCount);

        if (mPodcast != null){
            collapsingToolbar.setTitle(mPodcast.getTitle());
            collapsingToolbar.setElevation(0);
            txtAuthor.setText(mPodcast.getAuthor());
            // Formatted with the default locale. For example, a count of 12 gives "12 " followed
            // by the audios string.
            txtAudioCount.setText(String.format(Locale.getDefault(),"%d %s", mPodcast.getAudioCount(),
                    mContext.getString(R.string.audios)));

            String url = mPodcast.getCoverURL();
            UniversalImageLoadingListener listener = new UniversalImageLoadingListener();

            if (url != null && ! url.equals("")){
                ImageLoader.getInstance().displayImage(url,imgBackGr,App.displayImageOptions,listener);

            } else {
                url = "drawable://" + R.drawable.img_podcast_default;
                ImageLoader.getInstance().displayImage(url,imgBackGr,App.displayImageOptions,listener);
            }
        }
    }

    public void hideKeyboard(){
        // Does nothing when no view has focus. Otherwise it clears focus and hides the keyboard
        // using that view's window token.
        View view = getCurrentFocus();
        if (view != null){
            view.clearFocus();
        }
        if (view != null) {
            InputMethodManager imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    @Override
    public void endLoad() {
        // Called when loading ends. It reads the podcast's audio count from the local DAO by id,
        // stores it in mPodcast, then rewrites the header line in the same format as
        // configLayoutData.
        int count = new PodcastDAO(mContext).getPodcastAudiosCount(mPodcast.getId());
        mPodcast.setAudioCount(count);

        TextView txtAudioCount = findViewById(R.id.txtAudioCount);
        if (txtAudioCount != null){
            txtAudioCount.setText(String.format(Locale.getDefault(),"%d %s", mPodcast.getAudioCount(),
                    mContext.getString(R.string.audios)));
        }
    }

    public RecyclerView.OnScrollListener getOnScrollAdapterListener() {
        // The same listener instance is returned to every caller, so all list fragments share one
        // scroll-driven player behaviour.
        return onAdapterScrollListener;
    }

    public OnPlayListener getOnPlayListener() {
        // The player fragment doubles as the OnPlayListener. This getter returns null before
        // configLayoutData has run.
        return mPodcastPlayerFragment;
    }

    private RecyclerView.OnScrollListener onAdapterScrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
        }

        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);

            // A positive dy gives the player view the `true` slide. A negative dy sets it GONE
            // without animation if nothing has played since the last reset. Otherwise it slides
            // the view with `false`, but only while playing or paused. A dy of 0 does nothing.
            if (dy > 0) {
                Utils.showHideUpDown(true, mPlayerView);
            } else if (dy < 0) {
                if (!mIsEverPlayed){
                    mPlayerView.setVisibility(View.GONE);
                } else if (mPodcastPlayerFragment.isPlaying() || mPodcastPlayerFragment.isPaused()){
                    Utils.showHideUpDown(false, mPlayerView);
                }
            }
        }
    };

    @Override
    public void played(){
        // "EXTRA_PODCAST_PLAY" is stored as true on play and false on pause. completed and reseted
        // leave it unchanged.
        new Preferences(this).setBoolean("EXTRA_PODCAST_PLAY", true);
        mIsEverPlayed = true;
        Utils.showHideUpDown(false, mPlayerView);
        // Passes true, so each fragment's adapter is refreshed with the playing state and that
        // fragment's own mCurrentPosition.
        notifyPodcastAudiosFragment(true);
    }

    @Override
    public void completed() {
        mIsEverPlayed = true;
        Utils.showHideUpDown(true, mPlayerView);
        // The no-argument overload refreshes the adapters without a play state.
        notifyPodcastAudiosFragment();
    }

    @Override
    public void reseted(){
        mIsEverPlayed = false;
        Utils.showHideUpDown(true, mPlayerView);
        notifyPodcastAudiosFragment();
    }

    @Override
    public void paused(){
        new Preferences(this).setBoolean("EXTRA_PODCAST_PLAY", false);
        notifyPodcastAudiosFragment(false);
    }

    private void notifyPodcastAudiosFragment(boolean isPlay){
        // The player listener is attached in configLayoutData, before configAudioListFragments
        // builds this list. This guard covers callbacks that arrive before the list exists.
        if (mAudioFragments != null){
            for (PodcastAudiosFragment fragment : mAudioFragments){
                fragment.adapterNotifyDataSetChanged(isPlay, fragment.mCurrentPosition);
            }
        }
    }

    private void notifyPodcastAudiosFragment(){
        if (mAudioFragments != null){
            for (PodcastAudiosFragment fragment : mAudioFragments){
                fragment.adapterNotifyDataSetChanged();
            }
        }
    }

    public void updateAudioCount(int count){
        // Unlike endLoad, this only changes the displayed text and leaves mPodcast's count
        // untouched. The view is not null-checked here.
        TextView txtAudioCount = findViewById(R.id.txtAudioCount);
        txtAudioCount.setText(String.format(Locale.getDefault(),"%d %s", count,
                mContext.getString(R.string.audios)));
    }




}
