/*
 * Shows one campaign's details. If the intent carries a Campaign with a name, its header and info
 * are drawn from it at once and linked to the opening screen by a shared-element transition.
 * Otherwise only a toolbar and a full-screen spinner appear. Half a second after creation,
 * fetchData attaches the view to the presenter and requests the detail. The presenter then calls
 * onLoading and either onCampaignDetailResponse, which fills every section and image pager, or
 * onError. A tap in the open-campaign section opens the donation screen for that campaign.
 */
package org.aldenex.denario.screen.campaign.detail;

import android.content.Intent;
import android.location.Location;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.transition.Transition;
import android.view.MenuItem;
import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.databinding.DataBindingUtil;

import java.util.ArrayList;
import java.util.Collections;

import javax.inject.Inject;

import org.aldenex.R;
import org.aldenex.databinding.ActivityCampaignDetailBinding;
import org.aldenex.denario.base.BaseActivity;
import org.aldenex.denario.model.domain.campaign.Campaign;
import org.aldenex.denario.screen.campaign.detail.di.CampaignDetailModule;
import org.aldenex.denario.screen.donation.DonationActivity;
import org.aldenex.denario.screen.imagepager.ImagePagerAdapter;
import org.aldenex.denario.util.ActivityAnimation;
import org.aldenex.denario.util.AnimationUtil;

public class CampaignDetailActivity extends BaseActivity implements CampaignDetailContract.View {

    // region Variable and Constants
    private ActivityCampaignDetailBinding mBinding;

    /**
     * Holds the delayed first fetch. onDestroy clears it so that a pending fetchData cannot run on
     * a destroyed screen.
     */
    private final Handler mHandler = new Handler();

    /**
     * Filled during onInitInject through the members injector. It must be set before fetchData or
     * onDestroy run.
     */
    @Inject
    public CampaignDetailContract.Presenter mPresenter;
    // endregion

    // region Life Cycle
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection happens before the views are built because onInitInject calls onInitView only
        // afterwards.
        onInitInject();
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Starts the first request 500 ms after creation. If the screen is destroyed first, the
        // request is never made.
        mHandler.postDelayed(this::fetchData, 500);
    }
    // endregion

    // region Overrided Methods
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Any menu item, not only the home arrow, closes the screen.
        finishActivity();
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        finishActivity();
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pending callbacks are dropped before the presenter is detached, so no fetch can reattach
        // this view afterwards.
        mHandler.removeCallbacksAndMessages(null);
        mPresenter.detachView();
    }
    // endregion

    // region Custom Methods
    private void fetchData(){
        // Attaching on every call lets retries from the failure layout reuse the same path as the
        // first load.
        mPresenter.attach(this);
        mPresenter.fetchCampaignDetail();
    }

    private void onInitInject() {
        // The module supplies the presenter, and inject assigns it to mPresenter.
        getAppComponent().module(new CampaignDetailModule()).inject(this);
        onInitView();
    }

    private void onInitView() {
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_campaign_detail);
        // The activity itself listens for clicks in the open-campaign section, and onClick turns
        // each click into the donation screen.
        mBinding.includeInfo.includeOpenned.setListener(this);

        if (hasCampaignData()) {
            Campaign campaign =  getIntent().getParcelableExtra("campaign");
            // The shared-element transition pairs views by name, so the launching screen's image
            // must use this same name.
            ViewCompat.setTransitionName(mBinding.includeHeader.imgPhoto, "detail:header:image");
            getWindow().getSharedElementEnterTransition().addListener(new Transition.TransitionListener() {
                @Override
                public void onTransitionStart(Transition transition) {

                }

                @Override
                public void onTransitionEnd(Transition transition) {
                    // The info panel slides in only after the shared header image has finished
                    // moving.
                    AnimationUtil.animateView(CampaignDetailActivity.this, mBinding.includeInfo.getRoot(), false,
                            300, 0, R.anim.slide_fade_up_enter);
                }

                @Override
                public void onTransitionCancel(Transition transition) {

                }

                @Override
                public void onTransitionPause(Transition transition) {

                }

                @Override
                public void onTransitionResume(Transition transition) {

                }
            });
            // Filling these from intent data lets the screen show content before the network
            // reply. onCampaignDetailResponse overwrites it later.
            mBinding.includeHeader.setCampaign(campaign);
            mBinding.includeInfo.setCampaign(campaign);
            mBinding.includeInfo.includeCampaignValues.setCampaign(campaign);
        } else {
            // Without a usable intent campaign, the header and info stay hidden until
            // onCampaignDetailResponse shows them.
            mBinding.includeHeader.getRoot().setVisibility(View.GONE);
            mBinding.includeInfo.getRoot().setVisibility(View.GONE);
            mBinding.includeToolbar.getRoot().setVisibility(View.VISIBLE);
        }
        setUpAppBarToolbar(mBinding.includeToolbar.toolbar, mBinding.includeToolbar.appBar);
        showDisplayHomeAsUpEnabled(true);
        mBinding.includeToolbar.toolbar.setNavigationIcon(R.drawable.ic_keyboard_backspace);
        // Retry runs fetchData again, which re-attaches the view and refetches.
        mBinding.layoutFailed.onClick(view -> fetchData());
    }

    private boolean hasCampaignData(){
        Campaign campaign =  getIntent().getParcelableExtra("campaign");
        // A Campaign carrying only an id returns false here, so the plain toolbar layout is used,
        // but getCampaignId still sends that id.
        return campaign != null && !TextUtils.isEmpty(campaign.getCampaignName());
    }

    private void updateUi(boolean onLoading) {
        // Every loading change hides the failure layout, so a retry clears it.
        mBinding.layoutFailed.hide();
        if(hasCampaignData()){
            // The spinner inside the info panel is used when that panel is already showing intent
            // data. Otherwise the full-screen bar is used.
            mBinding.includeInfo.pbLoad.setVisibility(onLoading ? View.VISIBLE : View.GONE);
        }else
            mBinding.pbLoad.setVisibility(onLoading ? View.VISIBLE : View.GONE);
    }
    // endregion

    // region UI Events
    @Override
    public void onClick(View v) {
        // Only the open-campaign section registers this listener in the code shown.
        showDonateActivity();
    }
    // endregion

    // region Navigation
    private void showDonateActivity() {
        Intent intent = new Intent(this, DonationActivity.class);
        // The location is passed on from this screen's own intent and may be null.
        intent.putExtra("location", getLocation());
        // Id and institution come from the header binding's campaign, which the fetched campaign
        // replaces once it arrives.
        intent.putExtra("campaign", mBinding.includeHeader.getCampaign().getId());
        intent.putExtra("institute", mBinding.includeHeader.getCampaign().getInstitution());
        startActivity(intent, ActivityAnimation.TRANSLATE_LEFT);
    }

    private void finishActivity(){
        // With intent data, the shared-element transition runs backwards. Otherwise the screen
        // slides out to the right.
        if(hasCampaignData())
            supportFinishAfterTransition();
        else
            finish(ActivityAnimation.TRANSLATE_RIGHT);
    }

    private Campaign getIntentCampaign(){
        return getIntent().getParcelableExtra("campaign");
    }
    // endregion

    // region BaseView
    @Override
    public void onLoading(boolean onLoading) {
        updateUi(onLoading);
    }

    @Override
    public void onError(Throwable throwable) {
        // The failure layout is passed only while the header is hidden, that is, while no campaign
        // content is on screen. Otherwise null is passed, together with the root view.
        super.onError(throwable, mBinding.includeHeader.getRoot().getVisibility() == View.GONE ? mBinding.layoutFailed : null, mBinding.getRoot());
    }
    // endregion

    // region CampaignDetailContract.View
    @Override
    public int getCampaignId() {
        // Returns 0 when the intent has no campaign extra.
        return getIntent().getParcelableExtra("campaign") != null ?
                ((Campaign)getIntent().getParcelableExtra("campaign")).getId() : 0;
    }

    @Override
    public Location getLocation() {
        return getIntent().getParcelableExtra("location");
    }

    @Override
    public void onCampaignDetailResponse(Campaign campaign) {
        // A null reply leaves the screen as it is.
        if(campaign == null)
            return;
        mBinding.includeHeader.setCampaign(campaign);
        mBinding.includeInfo.setCampaign(campaign);
        mBinding.includeInfo.includeOpenned.setCampaign(campaign);
        mBinding.includeInfo.includeFinished.setCampaign(campaign);
        mBinding.includeInfo.includeCampaignValues.setCampaign(campaign);

        // These become visible here even when onInitView hid them for lack of intent data.
        mBinding.includeHeader.getRoot().setVisibility(View.VISIBLE);
        mBinding.includeInfo.getRoot().setVisibility(View.VISIBLE);

        // A finished campaign gets the result-image pager, and an open one gets the donate
        // section.
        if(campaign.isFinished()) {
            mBinding.includeInfo.includeFinished.getRoot().setVisibility(View.VISIBLE);

            mBinding.includeInfo.includeFinished.pagResult.setAdapter(new ImagePagerAdapter(
                    getSupportFragmentManager(), campaign.getResultImages()));
            // Setting the limit to the image count keeps every page alive, for example 3 pages
            // with a limit of 3.
            mBinding.includeInfo.includeFinished.pagResult.setOffscreenPageLimit(campaign.getResultImages().size());
            mBinding.includeInfo.includeFinished.idcResult.setViewPager(mBinding.includeInfo.includeFinished.pagResult);
            // The page indicator appears only for two or more images.
            mBinding.includeInfo.includeFinished.idcResult.setVisibility(campaign.getResultImages().size() > 1 ? View.VISIBLE : View.GONE);

        } else {
            mBinding.includeInfo.includeOpenned.getRoot().setVisibility(View.VISIBLE);
        }

        // Fall back to the image passed in the intent when the detail has none
        if (campaign.getImages().isEmpty()) {
            // With intent data the list holds the intent campaign's image path, and otherwise a
            // single empty path. The ArrayList wrapper makes it mutable, which the singleton list
            // is not.
            campaign.setImages(new ArrayList<>(Collections.singletonList(hasCampaignData() ? getIntentCampaign().getImagePath() : "")));
        }

        mBinding.includeHeader.includeImagePager.viewPager.setAdapter(new ImagePagerAdapter(getSupportFragmentManager(), campaign.getImages()));
        mBinding.includeHeader.includeImagePager.viewPager.setOffscreenPageLimit(campaign.getImages().size());
        mBinding.includeHeader.includeImagePager.indicator.setViewPager(mBinding.includeHeader.includeImagePager.viewPager);
        mBinding.includeHeader.includeImagePager.indicator.setVisibility(campaign.getImages().size() > 1 ? View.VISIBLE : View.GONE);
        // The single header photo used for the transition gives way to the pager.
        mBinding.includeHeader.imgPhoto.setVisibility(View.GONE);

    }
    // endregion
}
