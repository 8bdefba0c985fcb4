/*
 * Builds a tabbed ViewPager screen whose pages depend on the section number passed to newInstance,
 * then links a TabLayout to the pager and colors the strip for that section. onCreateView reads
 * the arguments and onActivityCreated builds the tabs, so position is set before the switch that
 * picks them. For section 5, the hymnal, both list tabs report hymn clicks and font-size requests
 * through this fragment's listeners, which show a detail fragment in R.id.cornersDetail and open
 * or close a SlidingPaneLayout. The current page is saved under EXTRA_IS_TABLE and restored for
 * section 5 only.
 */
package org.aldenex.legacy.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.slidingpanelayout.widget.SlidingPaneLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

import org.aldenex.R;
import org.aldenex.legacy.adapter.TabPagerItem;
import org.aldenex.legacy.adapter.ViewPagerAdapter;
import org.aldenex.legacy.model.corners.Hymn;
import org.aldenex.legacy.ui.fragment.hymnal.HymnalFavoriteFragment;
import org.aldenex.legacy.ui.fragment.hymnal.HymnalFragment;
import org.aldenex.legacy.ui.fragment.hymnal.WebSiteHymnalFragment;

/**
 * Create a view with tabs and load fragments depending on the position
 */

public class MainTabsFragment extends Fragment {
    /**
     * position selects the section (cases 0, 1, 2, 3 and 5 are handled) and positionTab the page
     * shown first; both come from the arguments.
     */
    private int position, positionTab;
    /**
     * Background resource for the tab strip, replaced per section in onActivityCreated; an
     * unhandled position keeps colorPrimary and builds no tabs.
     */
    private int colorPrimary = R.color.colorPrimary;

    private ViewPager mViewPager;
    private TabLayout mTabLayout;
    private SlidingPaneLayout mSlidingPaneLayout;
    /**
     * Filled in onActivityCreated; both the pager adapter and the offscreen page limit are built
     * from it.
     */
    private final List<TabPagerItem> mTabs = new ArrayList<>();

    // Fragment
    private WebSiteHymnalFragment webSiteHymnalFragment;


    /**
     * Variant for the radio section that also stores radioType, which case 3 reads together with
     * EXTRA_RADIO.
     */
    public static MainTabsFragment newInstance(int position, int positionTab, boolean isRadio, int radioType) {
        MainTabsFragment fragment = new MainTabsFragment();
        Bundle args = new Bundle();
        args.putInt("EXTRA_POSTION", position);
        args.putInt("radioType", radioType);
        args.putInt("EXTRA_POSTION_TAB", positionTab);
        args.putBoolean("EXTRA_RADIO", isRadio);
        fragment.setArguments(args);

        return fragment;
    }


    /**
     * Leaves radioType out of the arguments, so if case 3 reads it, getInt returns 0.
     */
    public static MainTabsFragment newInstance(int position, int positionTab, boolean isRadio) {
        MainTabsFragment fragment = new MainTabsFragment();
        Bundle args = new Bundle();
        args.putInt("EXTRA_POSTION", position);
        args.putInt("EXTRA_POSTION_TAB", positionTab);
        args.putBoolean("EXTRA_RADIO", isRadio);
        fragment.setArguments(args);

        return fragment;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_main_tabs, container, false);
        mViewPager = (ViewPager) rootView.findViewById(R.id.viewPager);
        mTabLayout = (TabLayout) rootView.findViewById(R.id.tabLayout);

        // getArguments() must be non-null here, so the fragment has to be created through one of
        // the newInstance factories.
        position = getArguments().getInt("EXTRA_POSTION");
        positionTab = getArguments().getInt("EXTRA_POSTION_TAB");

        // The hymnal listeners below use mSlidingPaneLayout, which is assigned only in this
        // branch, so they depend on a tablet with position 5.
        if (getResources().getBoolean(R.bool.isTablet)) {
            // Indicate the position 5 (`HymnalFragment`)
            if (position == 5) {
                mSlidingPaneLayout = (SlidingPaneLayout) rootView.findViewById(R.id.sliding_pane_layout);
                mSlidingPaneLayout.openPane();
            }
        }

        return rootView;
    }


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        switch (position) {
            case 1:
                // Section 1 holds four tabs in blue, and no tab mode is set for it here.
                mTabs.add(new TabPagerItem(getString(R.string.live), LiveFragment.newInstance()));
                mTabs.add(new TabPagerItem(getString(R.string.holy_worship), HolyWorkshipFragment.newInstance()));
                mTabs.add(new TabPagerItem(getString(R.string.the_love_school), TheLoveSchoolFragment.newInstance()));
                mTabs.add(new TabPagerItem(getString(R.string.word_friend), _WordFriendFragment.newInstance()));

                colorPrimary = R.color.blue;
                break;

            case 2:
                mTabs.add(new TabPagerItem(getString(R.string.online_pastor), PastorOnLineFragment.newInstance()));
                mTabs.add(new TabPagerItem(getString(R.string.contact_phone), ContactPhoneFragment.newInstance()));
                mTabs.add(new TabPagerItem(getString(R.string.contact_email), ContactEmailFragment.newInstance()));

                // MODE_FIXED spreads the three tabs across the strip's width instead of letting
                // them scroll.
                mTabLayout.setTabMode(TabLayout.MODE_FIXED);

                colorPrimary = R.color.red;
                break;

            case 3:
                // The live radio tab receives the radio flag and type given to newInstance;
                // radioType reads as 0 when the three-argument factory was used.
                int mType = getArguments().getInt("radioType");
                boolean isRadio = getArguments().getBoolean("EXTRA_RADIO");

                mTabs.add(new TabPagerItem(getString(R.string.live), RadioFragment.newInstance(isRadio, mType)));
                mTabs.add(new TabPagerItem(getString(R.string.broadcaster), StationsFragment.newInstance()));
                mTabs.add(new TabPagerItem(getString(R.string.about), AboutFragment.newInstance()));

                mTabLayout.setTabMode(TabLayout.MODE_FIXED);

                colorPrimary = R.color.purple;
                break;

            case 0:
                mTabs.add(new TabPagerItem(getString(R.string.post), BlogFragment.newInstance()));
                mTabs.add(new TabPagerItem(getString(R.string.gallery), MainGalleryFragment.newInstance()));
                mTabs.add(new TabPagerItem(getString(R.string.videos), VideosFragment.newInstance()));
                mTabs.add(new TabPagerItem(getString(R.string.questions), QuestionsFragment.newInstance()));

                colorPrimary = R.color.orange;
                break;

            case 5:
                // Both hymnal lists get the same two listeners, so a click or font-size request
                // from either tab is handled in the same way by this fragment.
                HymnalFragment hymnalFragment = HymnalFragment.newInstance();
                hymnalFragment.setOnShowDisplayFontSite(onShowDisplayFontSite);
                hymnalFragment.setOnClickCallBackListener(onClickCallBackListener);

                HymnalFavoriteFragment hymnalFavoriteFragment = HymnalFavoriteFragment.newInstance();
                hymnalFavoriteFragment.setOnShowDisplayFontSite(onShowDisplayFontSite);
                hymnalFavoriteFragment.setOnClickCallBackListener(onClickCallBackListener);

                mTabs.add(new TabPagerItem(getString(R.string.all), hymnalFragment));
                mTabs.add(new TabPagerItem(getString(R.string.favorite), hymnalFavoriteFragment));

                mTabLayout.setTabMode(TabLayout.MODE_FIXED);


                colorPrimary = R.color.colorPrimary;

                // On recreation the page saved in onSaveInstanceState replaces the argument tab,
                // so the user comes back to the page they left; the other sections always start at
                // EXTRA_POSTION_TAB.
                if (savedInstanceState != null) {
                    positionTab = savedInstanceState.getInt("EXTRA_IS_TABLE", 0);
                }
                break;
        }

        if (mTabs != null) {
            mViewPager.setAdapter(new ViewPagerAdapter(getChildFragmentManager(), mTabs));
            // The offscreen limit equals the tab count, so once pages are created, all of them
            // stay alive instead of being recreated on swipes; with four tabs, all four are kept.
            mViewPager.setOffscreenPageLimit(mTabs.size());
            mViewPager.setCurrentItem(positionTab);

            // Posting the TabLayout setup runs it after the current work on the main thread, once
            // the adapter has been attached, and the strip color is applied in the same step.
            mViewPager.postDelayed(new Runnable() {
                @Override
                public void run() {
                    mTabLayout.setupWithViewPager(mViewPager);
                    mTabLayout.setBackgroundResource(colorPrimary);
                }
            }, 0);
        }
    }



    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // mViewPager is null if state is saved before onCreateView ran, and then no page index is
        // stored.
        if (mViewPager != null) {
            outState.putInt("EXTRA_IS_TABLE", mViewPager.getCurrentItem());
        }
    }



    /**
     * Shows the selected hymn in the detail pane, or returns to the first tab,
     * and opens the panel.
     */
    private final OnClickCallBackListener onClickCallBackListener = new OnClickCallBackListener() {
        @Override
        public void onItemClick(Hymn mHymn) {
            // A null hymn means there is nothing to show, so the pager returns to the first tab,
            // the full hymn list.
            if (mHymn != null) {
                FragmentTransaction ft = getChildFragmentManager().beginTransaction();

                // Kept in webSiteHymnalFragment so that onShowDisplayFontSite acts on this newest
                // detail fragment.
                webSiteHymnalFragment = WebSiteHymnalFragment.newInstance(mHymn.getId());

                ft.replace(R.id.cornersDetail, webSiteHymnalFragment);
                ft.commit();
            } else {
                mViewPager.setCurrentItem(0);
            }


            // Runs in both branches, so every callback leaves the pane open.
            if (!mSlidingPaneLayout.isOpen()) {
                mSlidingPaneLayout.openPane();
            }
        }
    };



    public interface OnClickCallBackListener {
        void onItemClick(Hymn mHymn);
    }


    private final OnShowDisplayFontSite onShowDisplayFontSite = new OnShowDisplayFontSite() {
        @Override
        public void onClick() {
            // Opens the font-size control of the current detail fragment, then closes the pane if
            // it is open.
            webSiteHymnalFragment.showDisplayFontSize();

            // close the panel
            if (mSlidingPaneLayout.isOpen())
                mSlidingPaneLayout.closePane();
        }
    };



    public interface OnShowDisplayFontSite {
        void onClick();
    }
}
