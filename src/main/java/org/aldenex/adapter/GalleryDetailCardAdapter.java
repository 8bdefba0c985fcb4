/*
 * Pages image cards in a ViewPager that behaves as nearly endless by reporting a thousand copies
 * of the real page count, mapping each pager position back to a real index. The page at mFirstPage
 * starts at full size and the others at 0.7. While the user scrolls, onPageScrolled finds the
 * current and next fragments by the tag FragmentPagerAdapter gives them and scales their root
 * layouts against each other.
 */
package org.aldenex.adapter;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;

import java.util.ArrayList;

import org.aldenex.R;
import org.aldenex.ui.fragments.GalleryDetailCardFragment;
import org.aldenex.ui.view.ScalableLinearLayout;

public class GalleryDetailCardAdapter extends FragmentPagerAdapter implements ViewPager.OnPageChangeListener {
    /**
     * The real number of pages; getCount and the modulo in getItem both depend on it.
     */
    private final int mPage;
    private float scale;
    private final String title;
    private final ViewPager mViewPager;
    private final ArrayList<String> mListImage;
    private ScalableLinearLayout cur = null;
    private ScalableLinearLayout next = null;
    private FragmentManager fm;
    private Context context;
    private final int mFirstPage;

    public GalleryDetailCardAdapter(Context context, FragmentManager fm, ViewPager pager, String title, int firstPage, int page, ArrayList<String> listImage) {
        super(fm);
        this.fm = fm;
        this.mPage = page;
        this.title = title;
        this.context = context;
        this.mFirstPage = firstPage;
        this.mViewPager = pager;
        this.mListImage = listImage;
    }

    @Override
    public Fragment getItem(int position) {
        // make the first pager bigger than others
        if (position == mFirstPage)
            scale = 1.0f;
        else
            scale = 0.7f;

        // With mPage 5, pager position 1234 becomes card 4, so every block of five pager positions
        // repeats the same cards.
        position = position % mPage;
        return GalleryDetailCardFragment.newInstance(context, title, position, scale, mListImage);
    }

    @Override
    public int getCount() {
        // With mPage 5 the pager reports 5000 pages.
        return mPage * 1000;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (positionOffset >= 0f && positionOffset <= 1f) {
            cur = getRootView(position);
            next = position + 1 < getCount() ? getRootView(position + 1) : null;

            // The two scales always add up to 1.7. At offset 0.5 both the current and the next
            // page are at 0.85; at 1.0 the current page has shrunk to 0.7 and the next has grown
            // to 1.0.
            cur.setScaleBoth(1.0f
                    - 0.3f * positionOffset);
            if (next != null)
                next.setScaleBoth(0.7f + 0.3f
                        * positionOffset);
        }
    }

    @Override
    public void onPageSelected(int i) {
    }

    @Override
    public void onPageScrollStateChanged(int i) {
    }


    private ScalableLinearLayout getRootView(int position) {
        return (ScalableLinearLayout) fm.findFragmentByTag(getFragmentTag(position)).getView().findViewById(R.id.root);
    }

    private String getFragmentTag(int position) {
        // FragmentPagerAdapter tags its fragments as "android:switcher:" plus the pager's view id
        // and the item id, which by default is the position, so this tag finds the fragment
        // created for that position.
        return "android:switcher:" + mViewPager.getId() + ":" + position;
    }
}
