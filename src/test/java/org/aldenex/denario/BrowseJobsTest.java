/*
 * Robolectric tests of the donation app's browsing screens against the stub backend, built on
 * DenarioTestSupport helpers. Most tests call signIn first, open a screen through screens.open,
 * then wait with waitFor for lists filled from the server and check counts, titles and the empty
 * state, or read the next started intent. fragment and fragmentItems reach into the home screen's
 * tab fragments. RecyclerViews queried for view holders are given a manual measure and layout
 * first.
 */
package org.aldenex.denario;

import static org.aldenex.TestWait.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import org.aldenex.R;
import org.aldenex.denario.model.domain.campaign.Campaign;
import org.aldenex.denario.model.domain.institute.Institute;
import org.aldenex.denario.screen.browser.BrowserActivity;
import org.aldenex.denario.screen.campaign.list.CampaignFragment;
import org.aldenex.denario.screen.donation.historic.DonationHistoricFragment;
import org.aldenex.denario.screen.donation.maintainer.DonationMaintainerFragment;
import org.aldenex.denario.screen.more.MoreFragment;
import org.aldenex.denario.screen.user.profile.UserProfileActivity;
import androidx.fragment.app.Fragment;
import org.aldenex.denario.screen.campaign.detail.CampaignDetailActivity;
import org.aldenex.denario.screen.following.FollowingActivity;
import org.aldenex.denario.screen.help.HelpActivity;
import org.aldenex.denario.screen.home.HomeActivity;
import org.aldenex.denario.screen.institute.profile.InstituteProfileActivity;
import org.aldenex.denario.screen.search.SearchActivity;
import org.aldenex.denario.screen.search.result.SearchResultActivity;
import org.aldenex.denario.screen.terms.TermsActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Same base as the account tests: screens, server and the sign-in, typing and counting helpers
 * come from DenarioTestSupport.
 */
@RunWith(RobolectricTestRunner.class)
public class BrowseJobsTest extends DenarioTestSupport {

    @Test
    public void homeShowsFiveTabsAndLoadsTheFeed() throws Exception {
        signIn();
        // Location permission is granted to the app before the home screen is created.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        HomeActivity home = screens.open(Robolectric.buildActivity(HomeActivity.class)).setup().get();
        assertEquals(5, ((TabLayout) home.findViewById(R.id.tab_layout)).getTabCount());
        // The feed counts as loaded once it holds more than three items.
        waitFor(() -> itemCount(home, R.id.recycler_view) > 3);
        // The first row must have a visible part on screen, not just exist in the adapter.
        assertTrue(((RecyclerView) home.findViewById(R.id.recycler_view)).getChildAt(0).getGlobalVisibleRect(new android.graphics.Rect()));

        shadowOf(home).clickMenuItem(R.id.menu_search);
        // The search menu item launches SearchActivity.
        assertEquals(SearchActivity.class.getName(), nextStarted(home).getComponent().getClassName());
    }

    @Test
    public void homeTabsLoadCampaignsHistoryAndMaintainerAndMoreLogsOut() throws Exception {
        signIn();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        HomeActivity home = screens.open(Robolectric.buildActivity(HomeActivity.class)).setup().get();
        // The campaign tab must show two items; for the other two tabs ">= 0" only waits until
        // their list has an adapter, since fragmentItems gives -1 before that.
        waitFor(() -> fragmentItems(home, CampaignFragment.class) == 2);
        waitFor(() -> fragmentItems(home, DonationMaintainerFragment.class) >= 0);
        waitFor(() -> fragmentItems(home, DonationHistoricFragment.class) >= 0);

        View more = fragment(home, MoreFragment.class).getView();
        more.findViewById(R.id.txt_profile).performClick();
        assertEquals(UserProfileActivity.class.getName(), nextStarted(home).getComponent().getClassName());
        // Exit finishes the home screen and clears the saved donation token.
        more.findViewById(R.id.txt_exit).performClick();
        waitFor(home::isFinishing);
        assertTrue(preferences().getTokenDenario().isEmpty());
    }

    /**
     * Returns the first fragment of the given type in the home screen's fragment manager; the
     * AssertionError thrown when none is found escapes waitFor at once instead of being retried.
     */
    private static Fragment fragment(HomeActivity home, Class<?> type) {
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) return f;
        }
        throw new AssertionError(type.getSimpleName() + " not shown");
    }

    /**
     * -1 means the fragment has no view yet, no recycler_view, or no adapter on it.
     */
    private static int fragmentItems(HomeActivity home, Class<?> type) {
        View view = fragment(home, type).getView();
        RecyclerView list = view == null ? null : view.findViewById(R.id.recycler_view);
        return list == null || list.getAdapter() == null ? -1 : list.getAdapter().getItemCount();
    }

    @Test
    public void instituteProfileLoadsCampaignsAndReceipts() throws Exception {
        signIn();
        Intent intent = new Intent().putExtra("institute", new Institute(1));
        InstituteProfileActivity profile = screens.open(Robolectric.buildActivity(InstituteProfileActivity.class, intent)).setup().get();
        // Both the receipts list and the campaign list of institute 1 must hold two items.
        waitFor(() -> itemCount(profile, R.id.rv_receipt) == 2 && itemCount(profile, R.id.rv_campaign) == 2);
    }

    @Test
    public void campaignDetailShowsTheCampaign() throws Exception {
        signIn();
        Campaign campaign = new Campaign();
        campaign.setId(1);
        CampaignDetailActivity detail = screens.open(Robolectric.buildActivity(CampaignDetailActivity.class, new Intent().putExtra("campaign", campaign))).setup().get();
        // The detail screen for campaign id 1 has loaded once txt_entity reads "Inverno sem frio".
        waitFor(() -> "Inverno sem frio".contentEquals(((TextView) detail.findViewById(R.id.txt_entity)).getText()));
    }

    @Test
    public void searchOpensResultsWithOneHeader() throws Exception {
        signIn();
        SearchActivity search = screens.open(Robolectric.buildActivity(SearchActivity.class)).setup().get();
        type(search, R.id.edt_search, "Nova");
        click(search, R.id.btn_search);
        // The intent the search screen launched is fed unchanged into a new SearchResultActivity,
        // so the results screen gets the same search extras.
        Intent results = nextStarted(search);
        assertEquals(SearchResultActivity.class.getName(), results.getComponent().getClassName());

        SearchResultActivity result = screens.open(Robolectric.buildActivity(SearchResultActivity.class, results)).setup().get();
        waitFor(() -> itemCount(result, R.id.recycler_view) == 2);
    }

    @Test
    public void unfollowingTheLastInstituteShowsTheEmptyState() throws Exception {
        signIn();
        FollowingActivity following = screens.open(Robolectric.buildActivity(FollowingActivity.class)).setup().get();
        waitFor(() -> itemCount(following, R.id.rv_following) == 1);
        RecyclerView list = following.findViewById(R.id.rv_following);
        // Without a measure and layout the RecyclerView binds no view holders, and
        // findViewHolderForAdapterPosition would return null.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 1000);
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.btn_unfollow).performClick();
        // Unfollowing the only followed institute empties the list and shows layout_failed with
        // the no_institute_following text.
        waitFor(() -> itemCount(following, R.id.rv_following) == 0);
        waitFor(() -> following.findViewById(R.id.layout_failed).getVisibility() == View.VISIBLE);
        assertEquals(following.getString(R.string.no_institute_following),
                ((TextView) following.findViewById(R.id.layout_failed).findViewById(R.id.txt_failed)).getText().toString());
    }

    @Test
    public void followingNoInstituteShowsTheEmptyState() throws Exception {
        signIn();
        // Sent by a plain OkHttpClient without Backend's interceptor, so the URL names the stub
        // directly, with the real host as the first path segment; the PUT carries an empty body.
        okhttp3.Request unfollow = new okhttp3.Request.Builder()
                .url(server.baseUrl() + "/api.donations.example/api/institutions/1/unfollow")
                .put(okhttp3.RequestBody.create(new byte[0])).build();
        new okhttp3.OkHttpClient().newCall(unfollow).execute().close();
        // The screen opens with nothing followed, so it shows the empty state and zero items.
        FollowingActivity following = screens.open(Robolectric.buildActivity(FollowingActivity.class)).setup().get();
        waitFor(() -> following.findViewById(R.id.layout_failed).getVisibility() == View.VISIBLE);
        assertEquals(0, itemCount(following, R.id.rv_following));
    }

    @Test
    public void helpListsTheVideosWithTheirTitles() throws Exception {
        signIn();
        HelpActivity help = screens.open(Robolectric.buildActivity(HelpActivity.class)).setup().get();
        RecyclerView list = help.findViewById(R.id.rv_help);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        // Three help entries are listed, and the first row's title is the how_do_online_donation
        // string.
        assertEquals(3, itemCount(help, R.id.rv_help));
        assertEquals(help.getString(R.string.how_do_online_donation),
                ((TextView) list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.txt_title)).getText().toString());
    }

    @Test
    public void termsShowTheTextFromTheServer() throws Exception {
        signIn();
        TermsActivity terms = screens.open(Robolectric.buildActivity(TermsActivity.class)).setup().get();
        // Text longer than 20 characters counts as the terms having arrived.
        waitFor(() -> ((TextView) terms.findViewById(R.id.txt_terms)).getText().length() > 20);
    }

    @Test
    public void browserLoadsTheUrl() {
        BrowserActivity browser = screens.open(Robolectric.buildActivity(BrowserActivity.class,
                new Intent().putExtra("url", server.baseUrl() + "/portal.example/"))).setup().get();
        // The shadow WebView records the last URL given to loadUrl, which must be the intent's url
        // extra.
        assertEquals(server.baseUrl() + "/portal.example/",
                shadowOf((android.webkit.WebView) browser.findViewById(R.id.web_view)).getLastLoadedUrl());
    }
}
