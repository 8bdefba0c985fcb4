/*
 * Supplies a three-page pager: page 0 builds the preview fragment, page 1 the filter fragment and
 * any other position the marker fragment, each through its newInstance factory.
 */
package org.aldenex.legacy.adapter.bible;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import org.aldenex.legacy.ui.fragment.bible.BiblePreviewFilterFragment;
import org.aldenex.legacy.ui.fragment.bible.BiblePreviewFragment;
import org.aldenex.legacy.ui.fragment.bible.BiblePreviewMarkerFragment;

public class BiblePreviewAdapter extends FragmentPagerAdapter {
    public BiblePreviewAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        switch (position) {
            case 0:
                return BiblePreviewFragment.newInstance();
            case 1:
                return BiblePreviewFilterFragment.newInstance();
            default:
                return BiblePreviewMarkerFragment.newInstance();
        }
    }

    @Override
    public int getCount() {
        return 3;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Every page title is empty, so a tab strip gets no text from this adapter.
        return "";
    }
}
