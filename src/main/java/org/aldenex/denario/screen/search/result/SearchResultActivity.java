/*
 * Shows a paged list of institutes for a search text and location taken from the launching intent.
 * onCreate injects the presenter and builds the views, and onPostCreate attaches this view and
 * asks for the first page. The presenter reads page, size, search and location back through the
 * getters here and reports through onLoading, onInstituteResponse and onError. Scrolling near the
 * end bumps mCurrentPage and fetches again while pages remain. Tapping a row opens that
 * institute's profile with a shared image transition.
 */
package org.aldenex.denario.screen.search.result;

import android.content.Intent;
import android.location.Location;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.core.app.ActivityCompat;
import androidx.core.app.ActivityOptionsCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import javax.inject.Inject;

import org.aldenex.R;
import org.aldenex.databinding.ActivitySearchResultBinding;
import org.aldenex.denario.base.BaseActivity;
import org.aldenex.denario.base.BaseAdapter;
import org.aldenex.denario.model.domain.institute.FetchInstituteResponse;
import org.aldenex.denario.model.domain.institute.Institute;
import org.aldenex.denario.screen.institute.profile.InstituteProfileActivity;
import org.aldenex.denario.screen.search.result.di.SearchResultModule;
import org.aldenex.denario.util.ActivityAnimation;
import org.aldenex.denario.util.Constants;
import org.aldenex.denario.util.RecyclerViewAnimation;
import org.aldenex.denario.util.listener.EndlessScrollListener;
import org.aldenex.denario.util.listener.OnScrollLiveo;

public class SearchResultActivity extends BaseActivity
        implements SearchResultContract.View {

    @Inject
    public SearchResultContract.Presenter mPresenter;

    /**
     * Assigned in onInitView, after setContentView, so every method that touches views must run
     * after onCreate.
     */
    private ActivitySearchResultBinding mBinding;
    private SearchResultInstituteAdapter mAdapter;
    /**
     * Page the presenter will request next, read through getPage; it starts at 1 and also decides
     * between shimmer and footer spinner in onLoading.
     */
    private int mCurrentPage = 1;
    /**
     * Stays 0 until the first response arrives, so until then any page number above zero fails the
     * check in onLoadMore and no extra fetch starts.
     */
    private int mTotalPages;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must finish before onPostCreate, because fetchData there calls mPresenter
        // straight away.
        onInitInject();
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Runs after the layout exists, so the loading callbacks can reach the bound views.
        fetchData();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Every menu item, the toolbar's back arrow included, closes the screen with the right
        // slide.
        finish(ActivityAnimation.TRANSLATE_RIGHT);
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        finish(ActivityAnimation.TRANSLATE_RIGHT);
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The presenter's callbacks each check getView() for null before touching this activity.
        mPresenter.detachView();
    }

    private void onInitInject() {
        // Init injection
        getAppComponent()
                .module(new SearchResultModule())
                .inject(this);

        onInitView();
    }

    private void onInitView() {
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_search_result);
        // Set icon
        mBinding.includeToolbar.toolbar
                .setNavigationIcon(R.drawable.ic_keyboard_backspace);
        // Init toolbar
        setUpAppBarToolbar(mBinding.includeToolbar.toolbar, mBinding.includeToolbar.appBar);
        showDisplayHomeAsUpEnabled(true);
        // Init list
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        EndlessScrollListener onMoreListener = new EndlessScrollListener(new OnScrollLiveo() {
            @Override
            public void onLoadMore(int current_page, int totalItemCount) {
                // Only pages up to the last one the server reported are requested; with pages = 3,
                // a call for page 4 is ignored.
                if (current_page <= mTotalPages) {
                    // Set before the fetch because the presenter builds its request from getPage
                    // at call time.
                    mCurrentPage = current_page;
                    mPresenter.fetchInstitutes();
                }
            }

        }, linearLayoutManager);
        mAdapter = new SearchResultInstituteAdapter();
        mAdapter.setOnItemViewClick(onItemClick);
        mBinding.recyclerView.setAdapter(mAdapter);
        mBinding.recyclerView.setLayoutManager(linearLayoutManager);
        mBinding.recyclerView.addOnScrollListener(onMoreListener);
        // Retry asks again for mCurrentPage, so a failed later page is retried instead of page 1.
        mBinding.layoutFailed.onClick(view -> fetchData());
    }

    private void fetchData() {
        // Attached on each fetch, so the retry button also reattaches the view before requesting.
        mPresenter.attach(this);
        mPresenter.fetchInstitutes();
    }

    private void showInstituteProfile(View view, Institute institute) {
        Intent intent = new Intent(this, InstituteProfileActivity.class);
        intent.putExtra("institute", institute);
        // Passes on the location this screen received, which may be null.
        intent.putExtra("location", getLocation());

        // Pairs the row's img_photo view with the transition name "detail:header:image" for the
        // shared element animation.
        ActivityCompat.startActivity(this, intent, ActivityOptionsCompat.makeSceneTransitionAnimation(
                this, view.findViewById(R.id.img_photo), "detail:header:image").toBundle());
    }

    /**
     * A field initializer runs at construction, so the listener exists before onInitView hands it
     * to the adapter.
     */
    private BaseAdapter.OnItemViewClickListener<Institute> onItemClick = (view, object, position) -> showInstituteProfile(view, object);

    @Override
    public void onLoading(boolean loading) {
        // Hide failed error view if it appeared before
        mBinding.layoutFailed.hide();

        // Later pages show a spinner row at the end of the list; the first page shows the shimmer
        // placeholder instead.
        if (mCurrentPage > 1) {
            // Feed loading
            if (loading) {
                mAdapter.showLoading();
            } else {
                mAdapter.hideLoading();
            }
        } else {
            // Shimmering
            if (mBinding.includeShimmer != null) {
                mBinding.includeShimmer.shimmer.setVisibility(loading ? View.VISIBLE : View.GONE);
                if (loading) {
                    mBinding.includeShimmer.shimmer.startShimmer();
                } else {
                    mBinding.includeShimmer.shimmer.stopShimmer();
                }
            }
        }

        mBinding.layoutFailed.hide();
    }

    @Override
    public void onError(Throwable e) {
        // Hands the failed layout and root view to the shared BaseActivity error handler.
        onError(e, mBinding.layoutFailed, mBinding.getRoot());
    }

    @Override
    public int getPage() {
        return mCurrentPage;
    }

    @Override
    public int getSize() {
        return Constants.REQUEST_SIZE_DEFAULT;
    }

    @Override
    public String getSearch() {
        // Null when the launching intent carries no "search" extra.
        return getIntent().getStringExtra("search");
    }

    @Override
    public Location getLocation() {
        // Null when absent; the presenter then sends 0.0 for both coordinates.
        return getIntent().getParcelableExtra("location");
    }

    @Override
    public void onInstituteResponse(FetchInstituteResponse instituteResponse) {
        // A null response or null list changes nothing here; the loading state was already cleared
        // before this call.
        if (instituteResponse != null
                && instituteResponse.institutes != null) {
            // Show institutes
            mTotalPages = instituteResponse.pages;
            // Add to adapter
            mAdapter.addData(instituteResponse.institutes);
            // Animate
            mAdapter.animateList(mBinding.recyclerView, RecyclerViewAnimation.SLIDE_UP);
            // Puts the header placeholder at position 0 with the current search text, once.
            if (mCurrentPage == 1) mAdapter.setShowHeader(getSearch());
        }
    }
}
