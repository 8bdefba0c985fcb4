/*
 * Home-tab fragment that lists nearby institutes page by page, shows the first result in a
 * separate header card, and lets the user follow, donate or open a profile. A refresh or retry
 * resets paging to page 1 and sets mIsRefreshing, so the next onInstituteResponse clears the list
 * and rebuilds the header. Scrolling to the bottom raises mCurrentPage and sets mIsAppending, so a
 * failed page is stepped back in onError. The presenter is injected in onViewCreated, attached in
 * onActivityCreated and detached in onDestroyView. An event-bus subscription keeps the header's
 * follow state in step with changes made on other screens.
 */
package org.aldenex.denario.screen.institute.feed;

import android.content.Intent;
import android.location.Location;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.core.app.ActivityCompat;
import androidx.core.app.ActivityOptionsCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import org.aldenex.R;
import org.aldenex.base.BaseFragment;
import org.aldenex.databinding.FragmentFeedInstituteBinding;
import org.aldenex.denario.base.BaseActivity;
import org.aldenex.denario.base.BaseAdapter;
import org.aldenex.denario.model.domain.institute.FetchInstituteResponse;
import org.aldenex.denario.model.domain.institute.Institute;
import org.aldenex.denario.model.event.InstituteEvent;
import org.aldenex.denario.model.event.MaintenanceEvent;
import org.aldenex.denario.screen.donation.DonationActivity;
import org.aldenex.denario.screen.home.HomeActivity;
import org.aldenex.denario.screen.institute.feed.di.FeedInstituteModule;
import org.aldenex.denario.screen.institute.profile.InstituteProfileActivity;
import org.aldenex.denario.util.Constants;

public class FeedInstituteFragment extends BaseFragment implements FeedInstituteContract.View {
    @Inject
    public FeedInstituteContract.Presenter mPresenter;
    private FeedInstituteAdapter mInstituteAdapter;
    private FragmentFeedInstituteBinding mBinding;
    /**
     * Page numbers start at 1. Page 1 means a full load with shimmer, and higher pages mean an
     * appended load with a footer spinner, as chosen in onLoading.
     */
    private int mCurrentPage = 1;
    /**
     * Set before a page-1 load so the next response replaces the list and header instead of
     * appending.
     */
    private boolean mIsRefreshing;
    /**
     * True while a scroll-requested page is loading; a failure then steps mCurrentPage back.
     */
    private boolean mIsAppending;
    /**
     * Set to 0 when the header, or the first adapter row, opens a profile. The event handler uses
     * that to decide whether to update the header.
     */
    private int mCurrentPosition = -1;
    /**
     * Stays 0 until the first response, which blocks scroll paging because mCurrentPage <
     * mTotalPages is false.
     */
    private int mTotalPages;
    private final CompositeDisposable mDisposables = new CompositeDisposable();
    //region Listeners

    private BaseAdapter.OnItemViewClickListener<Institute> onItemClick = (view, entity, position) -> {
        // The position is recorded before navigating, so a later InstituteEvent can tell which row
        // opened the profile.
        mCurrentPosition = position;
        showInstituteProfile(view, entity);
    };

    private ViewTreeObserver.OnGlobalLayoutListener onGlobalLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
        @Override
        public void onGlobalLayout() {
            // Runs after the first layout pass, when the scroll content has its real height, so
            // the feed starts at the top.
            mBinding.nestedScroll.fullScroll(View.FOCUS_UP);
            // Removes itself so later layout passes, such as appended pages, do not jump back to
            // the top.
            mBinding.getRoot().getViewTreeObserver().removeOnGlobalLayoutListener(this);
        }
    };

    private SwipeRefreshLayout.OnRefreshListener onRefresh = () -> {
        // Flagged before asking for a location. That request does not start a fetch in this class.
        mIsRefreshing = true;
        ((HomeActivity) getActivity()).fetchLastLocation();
    };

    NestedScrollView.OnScrollChangeListener onScrollListener = new NestedScrollView.OnScrollChangeListener() {
        @Override
        public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
            // Fires only when scrollY exactly equals content height minus viewport height. With
            // content 2400 px and viewport 1600 px, that is scrollY 800.
            if (scrollY == (v.getChildAt(0).getMeasuredHeight() - v.getMeasuredHeight())) {
                // With mCurrentPage 2 and mTotalPages 3, one more page is allowed. The isLoading
                // guard stops repeated bottom events from sending overlapping requests.
                if (mCurrentPage < mTotalPages && !mInstituteAdapter.isLoading()) {
                    // Raised before the call because the presenter reads the page number through
                    // getPage().
                    mCurrentPage++;
                    mIsAppending = true;
                    mPresenter.fetchInstitutes();
                }
            }
        }
    };

    //endregion

    public static FeedInstituteFragment newInstance() {
        return new FeedInstituteFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = (FragmentFeedInstituteBinding) bindView(inflater, R.layout.fragment_feed_institute,
                container, false);
        // onInitView calls onLoading(true) here. mPresenter is not used yet, because injection
        // only happens in onViewCreated.
        onInitView();
        ((HomeActivity) getActivity()).fetchLastLocation();
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Injection must come before onActivityCreated, which calls mPresenter.attach.
        onInitInject();
        onInitEventBusObservable();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mPresenter.attach(this);
        // Scrolls to the top again in case restored scroll state moved it.
        mBinding.nestedScroll.fullScroll(View.FOCUS_UP);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The presenter is detached and subscriptions cleared together, so no response or event
        // reaches the binding of a destroyed view.
        mPresenter.detachView();
        mDisposables.clear();
    }

    private void onInitView() {
        // The header's click handler is this fragment's onClick, which routes clicks by view id.
        mBinding.includeHeader.setListener(this);
        mBinding.nestedScroll.setOnScrollChangeListener(onScrollListener);
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext(),
                LinearLayoutManager.VERTICAL, false));
        mInstituteAdapter = new FeedInstituteAdapter();
        mInstituteAdapter.setOnItemViewClick(onItemClick);
        mBinding.recyclerView.setAdapter(mInstituteAdapter);
        mBinding.swipeContainer.setOnRefreshListener(onRefresh);
        mBinding.swipeContainer.setColorSchemeResources(R.color.accent_denario,
                R.color.accent_denario, R.color.accent_denario, R.color.accent_denario);
        // A retry runs a full page-1 reload.
        mBinding.layoutFailed.onClick(view -> fetchData());
        mBinding.getRoot().getViewTreeObserver().addOnGlobalLayoutListener(onGlobalLayoutListener);
        // With mCurrentPage 1, this shows the shimmer and removes the swipe-refresh listener until
        // loading ends.
        onLoading(true);


    }

    private void onInitInject() {
        // Builds the feed module's bindings on the app component and fills mPresenter.
        getAppComponent()
                .module(new FeedInstituteModule())
                .inject(this);
    }

    private void onInitEventBusObservable() {
        // Events are observed on the main thread because the handler changes the header binding
        // directly.
        mDisposables.add(((BaseActivity) getActivity()).getEventBus().toObservable()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object -> {
                    if (object instanceof InstituteEvent) {
                        InstituteEvent instituteEvent = (InstituteEvent) object;
                        // The header is updated when the profile was opened from position 0, or
                        // when the visible header shows the same institute id as the event.
                        if (mCurrentPosition == 0
                                || (mBinding.includeHeader.getRoot().getVisibility() == View.VISIBLE
                                && mBinding.includeHeader != null
                                && mBinding.includeHeader.getInstitute() != null
                                && mBinding.includeHeader.getInstitute().getId() == instituteEvent.getInstitute().getId())) {
                            Institute institute = mBinding.includeHeader.getInstitute();
                            // The mCurrentPosition == 0 case can be reached with no header
                            // institute set, so it stops here.
                            if (institute == null) {
                                return;
                            }
                            // Only the following flag is copied from the event. The rest of the
                            // header institute is kept.
                            institute.setFollowing(instituteEvent.getInstitute().isFollowing());
                            mBinding.includeHeader.setInstitute(institute);
                            mBinding.includeHeader.executePendingBindings();
                        }

                    } else if (object instanceof MaintenanceEvent) {
                        // A snackbar is shown only when the event reports registration. Other
                        // maintenance events are ignored.
                        if (((MaintenanceEvent) object).isRegistered()) {
                            ((BaseActivity) getActivity()).showSnackBar(mBinding.getRoot(),
                                    getString(R.string.register_maintenance_success));
                        }
                    }
                }));
    }

    public void fetchData() {
        // Reset to 1 so the presenter requests the first page, and onLoading uses the full-screen
        // shimmer path.
        mCurrentPage = 1;
        mIsRefreshing = true;
        mPresenter.fetchInstitutes();
    }

    public void onClick(View v) {
        switch (v.getId()) {
            // Both the star icon and the button toggle the header institute, not a list row.
            case R.id.img_follow_star:
            case R.id.btn_follow:
                mPresenter.followOrUnfollowInstitute();
                break;
            case R.id.include_header:
                // Same marker as a click on adapter row 0, so a returning InstituteEvent updates
                // the header.
                mCurrentPosition = 0;
                showInstituteProfile(v, mBinding.includeHeader.getInstitute());
                break;
            case R.id.btn_donate_now:
                showDonationActivity();
                break;
        }
    }

    /**
     * Skipped when the fragment is detached, because the transition needs an activity.
     */
    private void showInstituteProfile(View view, Institute institute) {
        if (getActivity() != null) {
            Intent intent = new Intent(getContext(), InstituteProfileActivity.class);
            intent.putExtra("institute", institute);
            intent.putExtra("location", getLocation());
            // The shared element is the img_photo view inside the clicked view. It is linked to
            // the profile screen by the name "detail:header:image".
            ActivityOptionsCompat options = ActivityOptionsCompat.makeSceneTransitionAnimation(getActivity(),
                    view.findViewById(R.id.img_photo), "detail:header:image");
            ActivityCompat.startActivity(getActivity(), intent, options.toBundle());
        }
    }

    private void showDonationActivity() {
        Intent intent = new Intent(getContext(), DonationActivity.class);
        intent.putExtra("location", getLocation());
        // Donation always targets the header institute.
        intent.putExtra("institute", mBinding.includeHeader.getInstitute());
        startActivity(intent, ActivityAnimation.TRANSLATE_LEFT);
    }

    @Override
    public int getPage() {
        return mCurrentPage;
    }

    @Override
    public int getHighlightInstituteId() {
        // Reads the header's institute, so it assumes a refresh has already placed one there.
        return mBinding.includeHeader.getInstitute().getId();
    }

    @Override
    public int getSize() {
        return Constants.REQUEST_SIZE_DEFAULT;
    }

    @Override
    public boolean isHighlightFollowing() {
        return mBinding.includeHeader.getInstitute().isFollowing();
    }

    @Override
    public Location getLocation() {
        // The location comes from HomeActivity and can be null. In that case onInstituteResponse
        // hides the header.
        return ((HomeActivity) getActivity()).getLastLocation();
    }

    @Override
    public void onLoading(boolean loading) {
        // Pages above 1 use the adapter's footer row. Page 1 uses the swipe indicator and shimmer.
        if (mCurrentPage > 1) {
            if (loading) {
                mInstituteAdapter.showLoading();
                // Delayed 100 ms so the new loading row has been laid out before scrolling to the
                // bottom, which keeps the spinner in view.
                new Handler().postDelayed(() -> {
                    mBinding.nestedScroll.fullScroll(View.FOCUS_DOWN);
                }, 100);
            } else {
                mInstituteAdapter.hideLoading();
            }
        } else {
            if (!loading) {
                mBinding.swipeContainer.setRefreshing(false);
            }
            // The shimmer is shown and animated only while loading, and hidden and stopped
            // afterwards.
            if (mBinding.includeShimmer != null) {
                mBinding.includeShimmer.shimmer.setVisibility(loading ? View.VISIBLE : View.GONE);
                if (loading) {
                    mBinding.includeShimmer.shimmer.startShimmer();
                } else {
                    mBinding.includeShimmer.shimmer.stopShimmer();
                }
            }
        }


        // Hidden on both start and end. onError shows it again when needed.
        mBinding.layoutFailed.hide();
        // No swipe refresh is possible while a load runs, so a swipe cannot start a second page-1
        // request mid-load.
        mBinding.swipeContainer.setOnRefreshListener(loading ? null : onRefresh);
    }

    @Override
    public void onLoadingFollow(boolean loading) {
        // The star and its progress indicator swap places during a follow call. INVISIBLE keeps
        // the star's space so the header does not shift.
        mBinding.includeHeader.imgFollowStar.setVisibility(loading ? View.INVISIBLE : View.VISIBLE);
        mBinding.includeHeader.pgFollowStar.setVisibility(loading ? View.VISIBLE : View.GONE);
        mBinding.includeHeader.executePendingBindings();
    }

    @Override
    public void onFollowOrUnfollowResponse() {
        Institute institute = mBinding.includeHeader.getInstitute();
        // Flips the local flag only after the server call succeeds. A failed call leaves it as it
        // was.
        institute.setFollowing(!institute.isFollowing());
        mBinding.includeHeader.setInstitute(institute);
        mBinding.includeHeader.executePendingBindings();
    }

    @Override
    public void onInstituteResponse(FetchInstituteResponse fetchInstituteResponse) {
        // Cleared first, so even a null response ends append mode and a later error will not step
        // the page back.
        mIsAppending = false;
        if (fetchInstituteResponse == null || fetchInstituteResponse.institutes == null) {
            return;
        }
        if (mIsRefreshing) {
            // Turning the header off first means an empty result or a missing location leaves no
            // header row in the adapter.
            mInstituteAdapter.clearData();
            mInstituteAdapter.setShowHeader(false);
            // The header highlights the first institute, so it needs at least one result
            if (getLocation() != null && !fetchInstituteResponse.institutes.isEmpty()) {
                // The first institute goes into the header card. Adapter position 0 becomes a
                // header row instead of an institute row.
                mBinding.includeHeader.setInstitute(fetchInstituteResponse.institutes.get(0));
                mBinding.includeHeader.getRoot().setVisibility(View.VISIBLE);
                mBinding.includeHeader.executePendingBindings();
                mInstituteAdapter.setShowHeader(true);
            } else {
                mBinding.includeHeader.getRoot().setVisibility(View.GONE);
            }
            mIsRefreshing = false;
        }
        // The page count is updated from every response, so the scroll guard follows the server's
        // latest total.
        mTotalPages = fetchInstituteResponse.pages;
        mInstituteAdapter.addData(fetchInstituteResponse.institutes);
        mBinding.recyclerView.setAdapter(mInstituteAdapter);
    }


    @Override
    public void onError(Throwable throwable) {
        // A failed appended page is requested again on the next scroll. A failed follow call
        // also ends here and leaves the page alone.
        if (mIsAppending) {
            // Stepped back so the next bottom scroll asks for the same page again. With
            // mCurrentPage 3 after a failed append, it returns to 2.
            mIsAppending = false;
            mCurrentPage--;
        }
        if (getActivity() != null) {
            ((HomeActivity) getActivity())
                    .showError(throwable,
                            mInstituteAdapter.getItemCount() == 0 ? mBinding.layoutFailed : null,
                            mBinding.getRoot());
        }
    }
}
