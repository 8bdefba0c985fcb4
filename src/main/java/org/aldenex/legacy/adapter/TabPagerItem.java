/*
 * Pairs a tab title with the Fragment shown for it; both are fixed at construction and read back
 * through getters.
 */
package org.aldenex.legacy.adapter;

import androidx.fragment.app.Fragment;

public class TabPagerItem {
    private final CharSequence mTitle;
    private final Fragment mFragment;

    public TabPagerItem(CharSequence title, Fragment fragment) {
        mTitle = title;
        mFragment = fragment;
    }

    public Fragment getFragment() {
        return mFragment;
    }

    public CharSequence getTitle() {
        return mTitle;
    }
}
