package org.aldenex.legacy.adapter.church;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import org.aldenex.legacy.ui.fragment.church.ChurchAddOneFragment;
import org.aldenex.legacy.ui.fragment.church.ChurchAddTreeFragment;
import org.aldenex.legacy.ui.fragment.church.ChurchAddTwoFragment;

/**
 * The three pages of the add-church wizard. The pages are made once and swapped for any the pager
 * restores, so getItem hands the host the same fragments the pager shows.
 */
public class AddChurcheAdapter extends FragmentPagerAdapter {

    private final Fragment[] mFragments = new Fragment[]{
            ChurchAddOneFragment.newInstance(),
            ChurchAddTwoFragment.newInstance(),
            ChurchAddTreeFragment.newInstance()
    };

    public AddChurcheAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        return mFragments[position];
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        Fragment fragment = (Fragment) super.instantiateItem(container, position);
        mFragments[position] = fragment;
        return fragment;
    }

    @Override
    public int getCount() {
        return mFragments.length;
    }
}
