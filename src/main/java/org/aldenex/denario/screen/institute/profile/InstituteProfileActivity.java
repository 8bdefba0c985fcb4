/*
 * Shows one institute's profile screen: a header and info panel, a horizontal list of its
 * campaigns, and a vertical list of its receipts, each paged from the server. onCreate injects the
 * presenter, binds the layout, builds both lists and subscribes to the app event bus. onPostCreate
 * posts fetchData, which attaches the presenter and requests the profile. The profile response
 * then triggers the campaign request and the first receipt page. The presenter reads the institute
 * id, location, page counters and page size back through this class's getters at each call.
 * Whether the intent carries a named institute decides if header and info are shown at once with a
 * shared-element transition, or hidden behind a toolbar and full-screen loading until the profile
 * arrives.
 */
package org.aldenex.denario.screen.institute.profile;

import android.content.Intent;
import android.location.Location;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.transition.Transition;
import android.view.MenuItem;
import android.view.View;

import androidx.core.app.ActivityCompat;
import androidx.core.app.ActivityOptionsCompat;
import androidx.core.view.ViewCompat;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;

import javax.inject.Inject;

import org.aldenex.R;
import org.aldenex.databinding.ActivityInstituteProfileBinding;
import org.aldenex.denario.base.BaseActivity;
import org.aldenex.denario.base.BaseAdapter;
import org.aldenex.denario.model.domain.campaign.Campaign;
import org.aldenex.denario.model.domain.campaign.CampaignResponse;
import org.aldenex.denario.model.domain.institute.Institute;
import org.aldenex.denario.model.domain.receipt.ReceiptResponse;
import org.aldenex.denario.model.event.InstituteEvent;
import org.aldenex.denario.model.event.MaintenanceEvent;
import org.aldenex.denario.screen.browser.BrowserActivity;
import org.aldenex.denario.screen.campaign.detail.CampaignDetailActivity;
import org.aldenex.denario.screen.donation.DonationActivity;
import org.aldenex.denario.screen.imagepager.ImagePagerAdapter;
import org.aldenex.denario.screen.institute.profile.adapter.InstituteCampaignAdapter;
import org.aldenex.denario.screen.institute.profile.adapter.InstituteReceiptAdapter;
import org.aldenex.denario.screen.institute.profile.di.InstituteProfileModule;
import org.aldenex.denario.util.ActivityAnimation;
import org.aldenex.denario.util.AnimationUtil;
import org.aldenex.denario.util.Constants;
import org.aldenex.denario.util.listener.EndlessScrollListener;
import org.aldenex.denario.util.listener.OnScrollLiveo;
import org.aldenex.denario.util.listener.OnTextViewClickListener;
import org.aldenex.denario.util.listener.OnViewItemClickListener;

import retrofit2.HttpException;

public class InstituteProfileActivity extends BaseActivity implements InstituteProfileContract.View,
        View.OnClickListener {

    /**
     * Set by onInitInject before any fetch; the list listeners and fetchData call it directly.
     */
    @Inject public InstituteProfileContract.Presenter mPresenter;

    /**
     * Prefix for the map search; showMap appends the institute's URL-encoded address.
     */
    private static final String GOOGLE_MAPS_SEARCH_URL = "https://www.google.com/maps/search/?api=1&query=";

    private ActivityInstituteProfileBinding mBinding;

    private InstituteCampaignAdapter mCampaignAdapter;
    private InstituteReceiptAdapter mReceiptAdapter;

    /**
     * One-based counters that the presenter reads through getPageReceipt and getPageCampaign, so
     * each must be updated before its fetch is called.
     */
    private int mCurrentPageReceipt = 1;
    private int mCurrentPageCampaign = 1;
    /**
     * True while a scroll-requested receipt page is loading; a failure then steps the counter back.
     */
    private boolean mIsAppendingReceipts;
    /**
     * Page totals from the last response; they stay zero until then, so neither list asks for more
     * pages before its first response.
     */
    private int mTotalPagesReceipt;
    private int mTotalPagesCampaign;

    private boolean mIsProfileLoading;

    /**
     * Holds the event-bus subscription; it is cleared in onDestroy.
     */
    private final CompositeDisposable mDisposables = new CompositeDisposable();

    /**
     * Runs the delayed first fetch; onDestroy removes its callbacks, so a pending fetch does not
     * start after the screen is gone.
     */
    private final Handler mFetchHandler = new Handler();

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        onInitInject();
    }

    @Override protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // The first profile request runs on the main thread 500 ms after onPostCreate, once the
        // views and lists exist.
        mFetchHandler.postDelayed(this::fetchData, 500);
    }

    /**
     * Any menu item, including the toolbar's up arrow, closes the screen the same way as back.
     */
    @Override public boolean onOptionsItemSelected(MenuItem item) {
        finishActivity();
        return super.onOptionsItemSelected(item);
    }

    @Override public void onBackPressed() {
        finishActivity();
    }

    @Override protected void onDestroy() {
        super.onDestroy();

        // Order matters: the pending fetch is dropped, then the presenter is detached so its
        // callbacks see a null view, then the event subscription ends.
        mFetchHandler.removeCallbacksAndMessages(null);
        mPresenter.detachView();
        mDisposables.clear();
    }

    private void finishActivity() {
        // The reverse shared-element transition is used only when the screen was entered with
        // institute data, the one case onInitView sets up the transition; otherwise the screen
        // slides out to the right.
        if (hasInstituteData()) {
            supportFinishAfterTransition();
        } else {
            finish(ActivityAnimation.TRANSLATE_RIGHT);
        }
    }

    private void fetchData() {
        mIsProfileLoading = true;

        // Attaching on each call also covers retries from the failed layout.
        mPresenter.attach(this);
        mPresenter.fetchInstituteProfile();
    }

    /**
     * Injection comes first, then the layout and lists are built, then the event bus is
     * subscribed.
     */
    private void onInitInject() {
        getAppComponent()
                .module(new InstituteProfileModule())
                .inject(this);

        onInitView();
        onInitEventBusObservable();
    }

    private void onInitEventBusObservable() {
        // Only a MaintenanceEvent whose isRegistered is true produces a snackbar; every other
        // event is ignored.
        mDisposables.add(getEventBus().toObservable()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(event -> {

                    if (event instanceof MaintenanceEvent
                            && ((MaintenanceEvent) event).isRegistered()) {
                        showSnackBar(mBinding.getRoot(), getString(R.string.register_maintenance_success));
                    }
                })
        );
    }

    private void onInitView() {
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_institute_profile);
        mBinding.includeInstituteHeader.setListener(this);
        mBinding.includeInstituteInfo.setListener(this);

        // With intent data, header and info are bound from the intent copy right away, and the
        // info panel slides up 300 ms after the shared enter transition ends. Without it, both
        // stay hidden and the toolbar is shown until the profile response makes them visible.
        if (hasInstituteData()) {
            Institute institute = getIntent().getParcelableExtra("institute");

            // Links the header photo to the shared transition under the same name
            // showCampaignDetail uses for its item photo.
            ViewCompat.setTransitionName(mBinding.includeInstituteHeader.imgPhoto, "detail:header:image");
            getWindow()
                    .getSharedElementEnterTransition()
                    .addListener(new Transition.TransitionListener() {
                        public void onTransitionEnd(Transition transition) {
                            AnimationUtil.animateView(InstituteProfileActivity.this,
                                    mBinding.includeInstituteInfo.getRoot(), false, 300, 0, R.anim.slide_fade_up_enter);
                        }
                        public void onTransitionStart(Transition transition) {
                        }

                        public void onTransitionCancel(Transition transition) {
                        }

                        public void onTransitionPause(Transition transition) {
                        }

                        public void onTransitionResume(Transition transition) {
                        }
                    });

            mBinding.includeInstituteHeader.setInstitute(institute);
            mBinding.includeInstituteInfo.setInstitute(institute);
        } else {
            mBinding.includeInstituteHeader.getRoot().setVisibility(View.GONE);
            mBinding.includeInstituteInfo.getRoot().setVisibility(View.GONE);
            mBinding.includeToolbar.getRoot().setVisibility(View.VISIBLE);
        }

        setUpAppBarToolbar(mBinding.includeToolbar.toolbar, mBinding.includeToolbar.appBar);
        showDisplayHomeAsUpEnabled(true);

        mBinding.includeToolbar.toolbar.setNavigationIcon(R.drawable.ic_keyboard_backspace);
        // The scroll listener drives receipt paging when the scroll view reaches its bottom.
        mBinding.nestedScroll.setOnScrollChangeListener(onScrollListener);
        // Links in the site text open in the in-app browser through onTextClick.
        mBinding.includeInstituteInfo.txtSite.setMovementMethod(onTextClick);
        // Tapping the failed layout repeats the whole profile fetch.
        mBinding.layoutFailed.onClick(view -> fetchData());

        initLists();
    }

    /**
     * Needs both a non-null extra and a non-empty name, so an intent institute that has only an id
     * counts as no data.
     */
    private boolean hasInstituteData() {
        Institute institute = getIntent().getParcelableExtra("institute");
        return institute != null && !TextUtils.isEmpty(institute.getName());
    }

    /**
     * Campaigns scroll horizontally and page through EndlessScrollListener. Receipts get no scroll
     * listener of their own, because their paging comes from the outer NestedScrollView.
     */
    private void initLists() {
        mCampaignAdapter = new InstituteCampaignAdapter();
        mCampaignAdapter.setOnItemViewClick(onItemClick);
        mBinding.includeInstituteLists.rvCampaign.setAdapter(mCampaignAdapter);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this,
                LinearLayoutManager.HORIZONTAL, false);
        mBinding.includeInstituteLists.rvCampaign.setLayoutManager(layoutManager);
        mBinding.includeInstituteLists.rvCampaign.addOnScrollListener(new EndlessScrollListener(new OnScrollLiveo() {
            @Override public void onLoadMore(int page, int totalItemsCount) {
                // Pages up to mTotalPagesCampaign are requested. The counter is stored before
                // the fetch because the presenter reads it through getPageCampaign().
                if (page <= mTotalPagesCampaign) {
                    mCurrentPageCampaign = page;
                    mPresenter.fetchInstituteCampaigns();

                    mIsProfileLoading = false;
                }
            }
        }, layoutManager));

        mReceiptAdapter = new InstituteReceiptAdapter();
        mReceiptAdapter.setOnViewItemClickListener(onViewItemClick);
        mBinding.includeInstituteLists.rvReceipt.setAdapter(mReceiptAdapter);
        mBinding.includeInstituteLists.rvReceipt.setLayoutManager(new LinearLayoutManager(this));
    }

    /**
     * The follow button and the star both toggle following; the presenter picks follow or unfollow
     * from isFollowing.
     */
    @Override public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_donate_now:
                showDonateActivity();
                break;

            case R.id.txt_address:
                showMap();
                break;

            case R.id.btn_follow:
            case R.id.img_follow_star:
                mPresenter.followOrUnfollowInstitute();
                break;

            default:
                break;
        }
    }

    /**
     * Passes the institute currently bound to the info panel, plus the location from this screen's
     * intent.
     */
    private void showDonateActivity() {
        Intent intent = new Intent(this, DonationActivity.class);
        intent.putExtra("location", getLocation());
        intent.putExtra("institute", mBinding.includeInstituteInfo.getInstitute());
        startActivity(intent, ActivityAnimation.TRANSLATE_LEFT);
    }

    /**
     * The tapped item's img_photo is passed as the shared element, under the same name that
     * onInitView gives this screen's header photo.
     */
    private void showCampaignDetail(View itemView, Campaign campaign) {
        Intent intent = new Intent(InstituteProfileActivity.this, CampaignDetailActivity.class);
        intent.putExtra("campaign", campaign);
        intent.putExtra("location", getLocation());

        ActivityCompat.startActivity(this, intent,
                ActivityOptionsCompat.makeSceneTransitionAnimation(this, itemView.findViewById(R.id.img_photo),
                        "detail:header:image")
                        .toBundle());
    }

    private void showBrowserActivity(String url) {
        Intent intent = new Intent(this, BrowserActivity.class);
        intent.putExtra("url", url);
        startActivity(intent, ActivityAnimation.TRANSLATE_LEFT);
    }

    /**
     * Opens the same browser screen as showBrowserActivity, but with showUrl set to false.
     */
    private void showReceiptActivity(String url) {
        Intent intent = new Intent(this, BrowserActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("showUrl", false);
        startActivity(intent, ActivityAnimation.TRANSLATE_LEFT);
    }

    private void showMap() {
        // Uri.encode keeps the whole address inside one query value, so "Main St 5" becomes
        // "Main%20St%205".
        Uri uri = Uri.parse(GOOGLE_MAPS_SEARCH_URL + Uri.encode(mBinding.includeInstituteInfo.getInstitute()
                .getCompleteAddress()));
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        startActivity(intent);
    }

    private Institute getIntentInstitute() {
        return getIntent().getParcelableExtra("institute");
    }

    @Override public void onLoading(boolean isLoading) {
        // Any loading change hides the failed layout. With intent data only the info panel's small
        // spinner shows; otherwise a full-screen spinner and overlay are used.
        mBinding.layoutFailed.hide();

        if (hasInstituteData()) {
            mBinding.includeInstituteInfo.pbLoad.setVisibility(isLoading ? View.VISIBLE : View.GONE);
        } else {
            mBinding.pbLoad.setVisibility(isLoading ? View.VISIBLE : View.GONE);
            mBinding.vwLoading.setVisibility(isLoading ? View.VISIBLE : View.GONE);
        }
    }

    @Override public void onError(Throwable throwable) {
        // A failed receipt page is requested again on the next scroll.
        if (mIsAppendingReceipts) {
            mIsAppendingReceipts = false;
            // Example: a scroll moves the counter from 2 to 3 and the request fails, so it returns
            // to 2 and the next bottom scroll asks for page 3 again.
            mCurrentPageReceipt--;
        }
        // A 404 is ignored while the header is visible. Otherwise the failed layout is passed only
        // while the header is hidden, meaning no profile is shown yet; in every other case only
        // the root view is passed.
        if (throwable instanceof HttpException &&
                ((HttpException) throwable).code() == 404 &&
                mBinding.includeInstituteHeader.getRoot().getVisibility() == View.VISIBLE) {
            return;
        }

        super.onError(throwable,
                mBinding.includeInstituteHeader.getRoot().getVisibility() == View.GONE ? mBinding.layoutFailed : null,
                mBinding.getRoot());
    }

    @Override public int getInstituteId() {
        // Returns 0 when the intent has no institute extra.
        return (getIntent().getParcelableExtra("institute") != null) ?
                ((Institute) getIntent().getParcelableExtra("institute")).getId() : 0;
    }

    @Override public int getPageReceipt() {
        return mCurrentPageReceipt;
    }

    @Override public int getPageCampaign() {
        return mCurrentPageCampaign;
    }

    @Override public boolean isFollowing() {
        // Reads the flag from the institute bound to the info panel, which
        // onFollowOrUnfollowResponse toggles.
        return mBinding.includeInstituteInfo.getInstitute().isFollowing();
    }

    @Override public int getSize() {
        // Both lists request the same page size.
        return Constants.REQUEST_SIZE_DEFAULT;
    }

    @Override public Location getLocation() {
        // May be null; the presenter then sends 0 for latitude and longitude.
        return getIntent().getParcelableExtra("location");
    }

    @Override public void onLoadingFollow(boolean isLoading) {
        // INVISIBLE keeps the star's space while the progress bar takes its place;
        // executePendingBindings applies the change at once.
        mBinding.includeInstituteInfo.imgFollowStar.setVisibility(isLoading ? View.INVISIBLE : View.VISIBLE);
        mBinding.includeInstituteInfo.pgFollowStar.setVisibility(isLoading ? View.VISIBLE : View.GONE);
        mBinding.includeInstituteInfo.executePendingBindings();
    }

    @Override public void onLoadingReceipts(boolean isLoading) {
        if (isLoading) {
            mReceiptAdapter.showLoading();

            // When the adapter holds more than one item, the scroll view is moved to its bottom
            // 300 ms later.
            if (mReceiptAdapter.getItemCount() > 1) {
                new Handler().postDelayed(() ->
                        mBinding.nestedScroll.fullScroll(View.FOCUS_DOWN), 300);
            }
        } else {
            mReceiptAdapter.hideLoading();
        }
    }

    @Override public void onLoadingCampaigns(boolean isLoading) {
        if (isLoading) {
            mCampaignAdapter.showLoading();
        } else {
            mCampaignAdapter.hideLoading();
        }
    }

    @Override public void onFollowOrUnfollowResponse() {
        // On success the follow flag is flipped locally instead of refetched. The institute is
        // rebound, and the updated object is broadcast as an InstituteEvent.
        Institute institute = mBinding.includeInstituteInfo.getInstitute();
        institute.setFollowing(!institute.isFollowing());
        mBinding.includeInstituteInfo.setInstitute(institute);
        mBinding.includeInstituteInfo.executePendingBindings();

        getEventBus().send(new InstituteEvent(institute));
    }

    @Override public void onInstituteProfileResponse(Institute institute) {
        // A null profile leaves the screen as it is and starts no list requests.
        if (institute != null) {
            mBinding.includeInstituteHeader.imgPhoto.setVisibility(View.GONE);
            if (getIntentInstitute() != null) {
                // Keeps the image path from the intent copy, because the response replaces that
                // copy in both bindings.
                institute.setImagePath(getIntentInstitute().getImagePath());
            }
            mBinding.includeInstituteHeader.setInstitute(institute);
            mBinding.includeInstituteInfo.setInstitute(institute);

            // An empty image list is replaced by a single entry, so the pager always gets at least
            // one page.
            if (institute.getImages().isEmpty()) {
                institute.setImages(new ArrayList<>(Collections.singletonList((hasInstituteData()) ?
                        getIntentInstitute().getImagePath() : "")));
            }
            mBinding.includeInstituteHeader.includeImagePager.viewPager
                    .setAdapter(new ImagePagerAdapter(getSupportFragmentManager(), institute.getImages()));
            mBinding.includeInstituteHeader.includeImagePager.viewPager.setOffscreenPageLimit(5);
            mBinding.includeInstituteHeader.includeImagePager.indicator
                    .setViewPager(mBinding.includeInstituteHeader.includeImagePager.viewPager);
            // The page indicator shows only for two or more images.
            mBinding.includeInstituteHeader.includeImagePager.indicator
                    .setVisibility((institute.getImages().size() > 1) ? View.VISIBLE : View.GONE);

            if (institute.getFollowerImages() != null) {
                mBinding.includeInstituteInfo.includeHorizontalImage.setInstitute(institute);
            }

            mBinding.includeInstituteHeader.getRoot().setVisibility(View.VISIBLE);
            mBinding.includeInstituteInfo.getRoot().setVisibility(View.VISIBLE);
            mBinding.includeInstituteHeader.imgPhoto.setVisibility(View.GONE);

            // Campaigns and the first receipt page are requested only after the profile has arrived.
            mPresenter.fetchInstituteCampaigns();
            mPresenter.fetchInstituteReceipts();
        }
    }

    @Override public void onInstituteCampaignResponse(CampaignResponse campaignResponse) {
        if (campaignResponse != null) {
            // The page count bounds onLoadMore. Campaigns are appended to the adapter, and a null
            // response hides the whole campaign section.
            mTotalPagesCampaign = campaignResponse.pages;

            mCampaignAdapter.addData(campaignResponse.campaigns);

            mBinding.includeInstituteLists.setTotalCampaigns(campaignResponse.totalCount);
            mBinding.includeInstituteLists.txtCampaignTitle.setVisibility(View.VISIBLE);
            mBinding.includeInstituteLists.rvCampaign.setVisibility(View.VISIBLE);
        } else {
            mBinding.includeInstituteLists.txtCampaignTitle.setVisibility(View.GONE);
            mBinding.includeInstituteLists.rvCampaign.setVisibility(View.GONE);
        }
    }

    @Override public void onInstituteReceiptResponse(ReceiptResponse receiptResponse) {
        // Cleared first, so a later error does not step back a page that has already arrived.
        mIsAppendingReceipts = false;
        if (receiptResponse != null) {
            mTotalPagesReceipt = receiptResponse.pages;

            // Each page is appended to the receipt adapter, and a null response hides the receipt
            // section.
            mReceiptAdapter.addData(receiptResponse.receipts);
            mReceiptAdapter.notifyDataSetChanged();

            mBinding.includeInstituteLists.setTotalReceipts(receiptResponse.totalCount);
            mBinding.includeInstituteLists.txtReceiptTitle.setVisibility(View.VISIBLE);
            mBinding.includeInstituteLists.rvReceipt.setVisibility(View.VISIBLE);
        } else {
            mBinding.includeInstituteLists.txtReceiptTitle.setVisibility(View.GONE);
            mBinding.includeInstituteLists.rvReceipt.setVisibility(View.GONE);
        }
    }

    private BaseAdapter.OnItemViewClickListener<Campaign> onItemClick = (itemView, campaign, position) -> {
        showCampaignDetail(itemView, campaign);
    };

    private OnViewItemClickListener onViewItemClick = (view, position) -> {
        // A tapped receipt opens its URL in the browser without the address bar.
        showReceiptActivity(mReceiptAdapter.getItem(position).getUrl());
    };

    private OnTextViewClickListener onTextClick = new OnTextViewClickListener() {
        @Override
        public void onTextClick(Object type) {
        }

        @Override
        public void onLinkClick(String url) {
            showBrowserActivity(url);
        }
    };

    NestedScrollView.OnScrollChangeListener onScrollListener = new NestedScrollView.OnScrollChangeListener() {
        @Override public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX,
                                             int oldScrollY) {
            // Fires only when scrollY equals the content height minus the viewport height; for
            // content 2400 px tall in a 1600 px view, that happens at scrollY 800.
            if (scrollY == (v.getChildAt(0).getMeasuredHeight() - v.getMeasuredHeight())) {
                // Example: with 3 pages and page 1 loaded, the counter becomes 2 and page 2 is
                // requested; at page 3 nothing more is fetched.
                if (mCurrentPageReceipt < mTotalPagesReceipt) {
                    mCurrentPageReceipt++;
                    mIsAppendingReceipts = true;
                    mPresenter.fetchInstituteReceipts();

                    mIsProfileLoading = false;
                }
            }
        }
    };
}
