/*
 * Pages a ViewPager over a list of podcast audio fragments: page i shows the fragment at index i,
 * and the page count is the list size.
 */
package org.aldenex.legacy.adapter.podcast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

import org.aldenex.legacy.ui.fragment.postcast.PodcastAudiosFragment;

/**
 * Pages of the podcast detail: one audio list fragment per page, in list order.
 */
public class PodcastFragmentAdapter extends FragmentPagerAdapter {

    private final List<PodcastAudiosFragment> mFragments;

    public PodcastFragmentAdapter(FragmentManager fm, List<PodcastAudiosFragment> fragments) {
        super(fm);
        // The list is kept as given, so its order and its length decide the pages.
        mFragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return mFragments.get(position);
    }

    @Override
    public int getCount() {
        return mFragments.size();
    }
}
