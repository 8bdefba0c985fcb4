/*
 * Pages image cards in a ViewPager over a looping range of mPage times Constants.LOOPS pages,
 * mapping each page back to an image index. The page at mFirstPage starts at the big scale and all
 * others start small. While the user scrolls, the adapter acting as page-change listener finds the
 * current and next page views and interpolates their scales by the scroll offset.
 */
package org.aldenex.legacy.adapter.gallery;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;

import org.aldenex.R;
import org.aldenex.legacy.ui.fragment.gallery.GalleryDetailCardFragment;
import org.aldenex.legacy.ui.view.ScalableLinearLayout;
import org.aldenex.legacy.util.Constants;

public class GalleryDetailCardAdapter extends FragmentPagerAdapter
        implements ViewPager.OnPageChangeListener {

    private FragmentManager fm;
    private float scale;

    private final ViewPager mViewPager;

    private Context context;
    private ScalableLinearLayout cur = null;
    private ScalableLinearLayout next = null;
    private final String title;
    /**
     * The page that starts at the big scale; every other page starts small.
     */
    private final int mFirstPage;
    /**
     * Number of distinct images the pages cycle through; getItem divides by it, so it must not be
     * zero.
     */
    private final int mPage;
    private final ArrayList<String> mListImage;

    public GalleryDetailCardAdapter(Context context, FragmentManager fm, ViewPager viewPager, String title, int firstPage,
                                    int page, ArrayList<String> listImage) {
        super(fm);
        this.fm = fm;
        this.mPage = page;
        this.title = title;
        this.context = context;
        this.mFirstPage = firstPage;
        this.mViewPager = viewPager;
        this.mListImage = listImage;
    }

    @Override
    public Fragment getItem(int position) {
        if (position == mFirstPage) {
            scale = Constants.BIG_SCALE;
        } else {
            scale = Constants.SMALL_SCALE;
        }
        // With mPage 5, page 12 shows image 2.
        position = position % mPage;

        return GalleryDetailCardFragment.newInstance(context, title, position, scale, mListImage);
    }

    @Override
    public int getCount() {
        // Repeating the image count LOOPS times gives room to keep swiping in either direction.
        return mPage * Constants.LOOPS;
    }

    @Override
    public void onPageSelected(int position) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (positionOffset >= 0f && positionOffset <= 1f) {
            cur = getRootView(position);
            // The last page has no next page to scale.
            next = position + 1 < getCount() ? getRootView(position + 1) : null;
            // At offset 0 the current page is at BIG_SCALE; as the offset grows by one unit, it
            // shrinks by DIFF_SCALE while the next page grows from SMALL_SCALE by the same amount.
            cur.setScaleBoth(Constants.BIG_SCALE - (positionOffset * Constants.DIFF_SCALE));
            if (next != null)
                next.setScaleBoth(Constants.SMALL_SCALE + (positionOffset * Constants.DIFF_SCALE));
        }
    }

    private ScalableLinearLayout getRootView(int position) {
        // Needs the fragment at this position to be added with a created view that holds
        // R.id.root.
        return (ScalableLinearLayout) fm.findFragmentByTag(getFragmentTag(position)).getView()
                .findViewById(R.id.root);
    }

    private String getFragmentTag(int position) {
        // Rebuilds the tag FragmentPagerAdapter gives its fragments from the pager id and
        // position, so the page fragment can be found in the FragmentManager.
        return "android:switcher:" + mViewPager.getId() + ":" + position;
    }
}
