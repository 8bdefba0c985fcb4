package org.aldenex.legacy.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import org.aldenex.R;
import org.aldenex.legacy.ui.fragment.ReportErrorFragment;

/**
 * Pages of the report wizard: 0 the start page, 1 the report form, 2 the confirmation. The pages
 * are made once, so getItem(1) is the form the pager shows.
 */
public class ReportErrorAdapter extends FragmentPagerAdapter {

    private final Fragment[] mFragments = new Fragment[]{
            new Fragment(),
            ReportErrorFragment.newInstance(),
            new Fragment(R.layout.fragment_report_error_sent)
    };

    public ReportErrorAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        return mFragments[position];
    }

    @Override
    public int getCount() {
        return mFragments.length;
    }
}
