/*
 * Builds one tabbed section of the app from the position argument and shows its pages in a
 * ViewPager linked to a TabLayout. newInstance stores the section, the starting tab and the radio
 * options as arguments. onCreateView reads them into fields, and onActivityCreated then uses those
 * fields to fill mTabs and pick a tab colour, so it must run after onCreateView. For section 5,
 * the hymnal, the list tabs report selections through two callbacks that show a
 * WebSiteHymnalFragment in a detail pane and open or close a sliding pane. The current tab is
 * saved on state loss but restored only for that section.
 */
package org.aldenex.ui.fragments;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SlidingPaneLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

import org.aldenex.R;
import org.aldenex.adapter.TabPagerItem;
import org.aldenex.adapter.ViewPagerAdapter;
import org.aldenex.model.corners.Corners;

public class MainTabsFragment extends Fragment
{

    /**
     * Section index from the arguments; onActivityCreated fills tabs for 0, 1, 2, 3 and 5.
     */
    private   int                          position;
    private   SlidingPaneLayout            mSlidingPaneLayout;
    /**
     * Tab selected when the pager is first set up; for section 5 a saved state overrides it.
     */
    private   int                          positionTab;
    /**
     * Colour resource for the tab bar background; each section overwrites the default, and the
     * posted runnable applies it.
     */
    private   int                          colorPrimary    = R.color.colorPrimary;
    private   ViewPager                    mViewPager;
    private   TabLayout                    mTabLayout;
    /**
     * Most recent detail page, set by an item click and used by the font-size callback.
     */
    private   WebSiteHymnalFragment        webSiteHymnalFragment;
    private final List<TabPagerItem> mTabs           = new ArrayList<>();

    /**
     * Only section 3 reads radioType; the shorter overload leaves it out, so getInt returns 0 for
     * it.
     */
    public static MainTabsFragment newInstance(int position, int positionTab, boolean isRadio, int radioType)
    {
        MainTabsFragment fragment = new MainTabsFragment();
        Bundle args = new Bundle();
        args.putInt("EXTRA_POSTION", position);
        args.putInt("radioType", radioType);
        args.putInt("EXTRA_POSTION_TAB", positionTab);
        args.putBoolean("EXTRA_RADIO", isRadio);
        fragment.setArguments(args);
        return fragment;
    }

    public static MainTabsFragment newInstance(int position, int positionTab, boolean isRadio)
    {
        MainTabsFragment fragment = new MainTabsFragment();
        Bundle args = new Bundle();
        args.putInt("EXTRA_POSTION", position);
        args.putInt("EXTRA_POSTION_TAB", positionTab);
        args.putBoolean("EXTRA_RADIO", isRadio);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View view = inflater.inflate(R.layout.fragment_main_tabs, container, false);
        mViewPager = (ViewPager) view.findViewById(R.id.viewPager);
        mTabLayout = (TabLayout) view.findViewById(R.id.tabLayout);
        // Arguments must have been set through newInstance; a missing int key reads as 0.
        position = getArguments().getInt("EXTRA_POSTION");
        positionTab = getArguments().getInt("EXTRA_POSTION_TAB");
        boolean isTablet = getResources().getBoolean(R.bool.isTablet);
        // The sliding pane is looked up only for the hymnal section on tablets, and it starts
        // open.
        if (isTablet && (position == 5))
        {
            mSlidingPaneLayout = (SlidingPaneLayout) view.findViewById(R.id.sliding_pane_layout);
            mSlidingPaneLayout.openPane();
        }
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState)
    {
        super.onActivityCreated(savedInstanceState);
        // Any other section value adds no tabs, which leaves the pager adapter with zero pages.
        switch (position)
        {
            case 0:
                mTabs.add(new TabPagerItem(getString(R.string.post), BlogFragment.newInstance()));
                mTabs.add(new TabPagerItem(getString(R.string.gallery), MainGalleryFragment.newInstance()));
                mTabs.add(new TabPagerItem(getString(R.string.videos), VideosFragment.newInstance()));
                mTabs.add(new TabPagerItem(getString(R.string.questions), QuestionsFragment.newInstance()));
                colorPrimary = R.color.orange;
                break;

            case 1:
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
                mTabLayout.setTabMode(TabLayout.MODE_FIXED);
                colorPrimary = R.color.red;
                break;

            case 3:
                // Both values are read here rather than in onCreateView; when they are absent they
                // default to 0 and false.
                int radioType = getArguments().getInt("radioType");
                boolean idRadio = getArguments().getBoolean("EXTRA_RADIO");
                mTabs.add(new TabPagerItem(getString(R.string.live), RadioFragment.newInstance(idRadio, radioType)));
                mTabs.add(new TabPagerItem(getString(R.string.broadcaster), StationsFragment.newInstance()));
                mTabs.add(new TabPagerItem(getString(R.string.about), AboutFragment.newInstance()));
                mTabLayout.setTabMode(TabLayout.MODE_FIXED);
                colorPrimary = R.color.purple;
                break;

            case 5:
                // Both hymnal tabs share the same two callbacks, so a selection in either list
                // drives the same detail pane.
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

                // Restores the tab the user last viewed; the key matches the one written in
                // onSaveInstanceState, and 0 is used if it is absent.
                if (savedInstanceState != null)
                {
                    positionTab = savedInstanceState.getInt("EXTRA_IS_TABLE", 0);
                }

                break;
        }

        if (mTabs != null)
        {
            // The adapter gets the child fragment manager, so the pages are nested fragments of
            // this one.
            mViewPager.setAdapter(new ViewPagerAdapter(getChildFragmentManager(), mTabs));
            // The limit equals the tab count, for example 4 for section 0, so every page stays
            // alive when the user switches tabs.
            mViewPager.setOffscreenPageLimit(mTabs.size());
            mViewPager.setCurrentItem(positionTab);
            // Linking the tabs and setting the colour is posted to the main thread's message
            // queue, so it runs after onActivityCreated returns and the adapter and current item
            // are already set.
            mViewPager.postDelayed(new Runnable()
            {
                public void run()
                {
                    mTabLayout.setupWithViewPager(mViewPager);
                    mTabLayout.setBackgroundResource(colorPrimary);
                }
            }, 0);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState)
    {
        super.onSaveInstanceState(outState);
        // mViewPager is null if state is saved before onCreateView has run.
        if (mViewPager != null)
        {
            outState.putInt("EXTRA_IS_TABLE", mViewPager.getCurrentItem());
        }
    }

    public interface OnShowDisplayFontSite
    {
        void onClick();
    }

    public interface OnClickCallBackListener
    {
        void onItemClick(Corners corners);
    }

    /**
     * A non-null item replaces the cornersDetail pane with that item's web page; null jumps back
     * to the first tab. In both cases the sliding pane is opened if it is closed.
     */
    private final OnClickCallBackListener onClickCallBackListener = new OnClickCallBackListener()
    {
        @Override
        public void onItemClick(Corners corners)
        {
            if (corners != null)
            {
                FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
                webSiteHymnalFragment = WebSiteHymnalFragment.newInstance(corners);
                transaction.replace(R.id.cornersDetail, webSiteHymnalFragment);
                transaction.commit();
            }
            else
            {
                mViewPager.setCurrentItem(0);
            }

            if (!mSlidingPaneLayout.isOpen())
            {
                mSlidingPaneLayout.openPane();
            }
        }
    };

    /**
     * Asks the current detail page to show its font-size control, then closes the pane so the
     * control is visible.
     */
    private final OnShowDisplayFontSite onShowDisplayFontSite = new OnShowDisplayFontSite()
    {
        @Override
        public void onClick()
        {
            webSiteHymnalFragment.showDisplayFontSize();
            if (mSlidingPaneLayout.isOpen())
            {
                mSlidingPaneLayout.closePane();
            }
        }
    };
}
