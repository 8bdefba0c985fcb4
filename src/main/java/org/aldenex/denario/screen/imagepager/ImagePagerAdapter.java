/*
 * Pager adapter that turns a list of image URLs into EntityImageFragment pages, in list order.
 */
package org.aldenex.denario.screen.imagepager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class ImagePagerAdapter extends FragmentPagerAdapter {
    private List<EntityImageFragment> mEntityImageList = new ArrayList<>();

    /**
     * Builds every page up front. Duplicate URLs become separate fragments, and an empty list
     * gives a count of zero.
     */
    public ImagePagerAdapter(FragmentManager fragmentManager, List<String> images) {
        super(fragmentManager);
        for (String url : images) {
            mEntityImageList.add(EntityImageFragment.newInstance(url));
        }
    }

    @Override
    public int getCount() {
        return mEntityImageList.size();
    }

    @Override
    public Fragment getItem(int position) {
        return mEntityImageList.get(position);
    }
}
