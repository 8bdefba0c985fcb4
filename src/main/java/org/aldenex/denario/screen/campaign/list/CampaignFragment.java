/*
 * Shows campaigns as a paged, endless list with pull-to-refresh, and opens a detail screen with a
 * shared image transition when a row is tapped. It serves as the view for the injected presenter.
 * fetchData attaches the fragment and asks for page 1, and the scroll listener asks for later
 * pages. The presenter reads the page back through getPage(), then calls onLoading and either
 * onCampaignResponse or onError. mCurrentPage and mTotalPages are shared by the scroll callback
 * and the response handling, and they decide whether new data replaces or extends the list.
 */
package org.aldenex.denario.screen.campaign.list;

import android.content.Intent;
import android.location.Location;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.app.ActivityCompat;
import androidx.core.app.ActivityOptionsCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import javax.inject.Inject;

import org.aldenex.R;
import org.aldenex.base.BaseFragment;
import org.aldenex.databinding.FragmentCampaignBinding;
import org.aldenex.denario.base.BaseAdapter;
import org.aldenex.denario.model.domain.campaign.Campaign;
import org.aldenex.denario.model.domain.campaign.CampaignResponse;
import org.aldenex.denario.screen.campaign.detail.CampaignDetailActivity;
import org.aldenex.denario.screen.campaign.list.di.CampaignModule;
import org.aldenex.denario.screen.home.HomeActivity;
import org.aldenex.denario.util.Constants;
import org.aldenex.denario.util.RecyclerViewAnimation;
import org.aldenex.denario.util.listener.EndlessScrollListener;
import org.aldenex.denario.util.listener.OnScrollLiveo;

public class CampaignFragment extends BaseFragment implements CampaignContract.View {

    @Inject
    public CampaignContract.Presenter mPresenter;

    private FragmentCampaignBinding mBinding;
    private CampaignAdapter mAdapter;
    private EndlessScrollListener mEndlessScroll;
    /**
     * Pages are 1-based; page 1 means a fresh load that replaces the list, and higher pages append
     * to it.
     */
    private int mCurrentPage = 1;
    /**
     * Set from each response's page count and 0 until the first response arrives, so onLoadMore
     * rejects every page before then.
     */
    private int mTotalPages;

    public static CampaignFragment newInstance() {
        return new CampaignFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = (FragmentCampaignBinding) bindView(inflater, R.layout.fragment_campaign, container, false);
        onInitView();
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(android.view.View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Injection runs after onCreateView, so the listeners built in onInitView reach mPresenter
        // only later, from user or scroll events.
        onInitInject();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The first fetch waits until here, after onViewCreated has injected the presenter.
        fetchData();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mPresenter.detachView();
    }

    private void onInitInject() {
        getAppComponent().module(new CampaignModule()).inject(this);
    }

    private void onInitView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        mEndlessScroll = new EndlessScrollListener(new OnScrollLiveo() {
            @Override
            public void onLoadMore(int page, int totalItemsCount) {
                // Loads only a page that exists; e.g. with pages = 3, reaching page 4 does
                // nothing. mCurrentPage is set before the fetch because the presenter reads it
                // back through getPage().
                if (page <= mTotalPages) {
                    mCurrentPage = page;
                    mPresenter.fetchCampaigns();
                }
            }
        }, layoutManager);
        mAdapter = new CampaignAdapter();
        mAdapter.setOnItemViewClick(onItemClick);
        mBinding.recyclerView.setAdapter(mAdapter);
        mBinding.recyclerView.setLayoutManager(layoutManager);
        mBinding.recyclerView.addOnScrollListener(mEndlessScroll);
        mBinding.swipeContainer.setOnRefreshListener(onRefresh);
        mBinding.swipeContainer.setColorSchemeResources(R.color.accent_denario, R.color.accent_denario, R.color.accent_denario, R.color.accent_denario);
        mBinding.layoutFailed.onClick(view -> fetchData());
    }

    public void fetchData() {
        mPresenter.attach(this);
        mCurrentPage = 1;
        // The scroll listener is reset together with mCurrentPage, so the next load-more counts up
        // from page 1 again.
        mEndlessScroll.reset();
        mPresenter.fetchCampaigns();
    }

    @Override
    public void onLoading(boolean show) {
        // mCurrentPage picks the indicator: later pages toggle the adapter's loading row, while
        // page 1 uses the shimmer placeholder and the swipe spinner.
        if (mCurrentPage > 1) { //Loading more
            if (show) {
                mAdapter.showLoading();
            } else {
                mAdapter.hideLoading();
            }
        } else { //Loading main data
            if (!show) {
                mBinding.swipeContainer.setRefreshing(false);
            }
            // The shimmer is driven only when the binding holds the included layout.
            if (mBinding.includeShimmer != null) {
                mBinding.includeShimmer.shimmer.setVisibility(show ? android.view.View.VISIBLE : android.view.View.GONE);
                if (show) {
                    mBinding.includeShimmer.shimmer.startShimmer();
                } else {
                    mBinding.includeShimmer.shimmer.stopShimmer();
                }
            }
        }
        mBinding.layoutFailed.hide();
        // Swipe-to-refresh is turned off while any load runs, so a refresh cannot start another
        // page-1 fetch on top of it.
        mBinding.swipeContainer.setOnRefreshListener(show ? null : onRefresh);
    }

    @Override
    public void onError(Throwable throwable) {
        // If the first load fails with the adapter still empty, layoutFailed is passed for a
        // retry; otherwise null is passed and the error shows over the existing list.
        if (getActivity() != null) {
            ((HomeActivity) getActivity()).showError(throwable, mAdapter.getItemCount() == 0 ? mBinding.layoutFailed : null, mBinding.getRoot());
        }
    }

    private SwipeRefreshLayout.OnRefreshListener onRefresh = this::fetchData;

    private BaseAdapter.OnItemViewClickListener<Campaign> onItemClick = (view, campaign, position) -> showCampaignDetail(view, campaign);

    private void showCampaignDetail(android.view.View view, Campaign campaign) {
        if (getActivity() != null) {
            Intent intent = new Intent(getContext(), CampaignDetailActivity.class);
            intent.putExtra("campaign", campaign);
            intent.putExtra("location", getLocation());

            // Shares the row's img_photo with the detail screen under the transition name
            // "detail:header:image", which the detail layout has to use for the image to animate.
            ActivityOptionsCompat optionsCompat = ActivityOptionsCompat.makeSceneTransitionAnimation(getActivity(),
                    view.findViewById(R.id.img_photo), "detail:header:image");
            ActivityCompat.startActivity(getActivity(), intent, optionsCompat.toBundle());
        }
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
        return "";
    }

    @Override
    public Location getLocation() {
        // Returns null with no host activity, and the presenter then sends 0 for both coordinates.
        return getActivity() != null ? ((HomeActivity) getActivity()).getLastLocation() : null;
    }

    @Override
    public void onCampaignResponse(CampaignResponse campaigns) {
        // A null response leaves both the list and the page count unchanged.
        if (campaigns != null) {
            mTotalPages = campaigns.pages;
            // e.g. a pull-to-refresh sets mCurrentPage to 1, so the old rows are cleared before
            // the new batch is added; page 2 and later just append.
            if (mCurrentPage == 1) {
                mAdapter.clearData();
            }
            mAdapter.addData(campaigns.campaigns);
            mAdapter.animateList(mBinding.recyclerView, RecyclerViewAnimation.SLIDE_UP);
        }
    }
}
