/*
 * Hosts a gallery list as a child fragment in R.id.contentList and sends a tapped entry either to
 * a detail pane on the same screen or to a separate activity. The list is added only once: in
 * onCreateView on tablets, or the first time the page becomes visible, with isVisible recording
 * that it is in place. onAttach must run before onCreateView, because it sets isTablet, which
 * decides both when the list is added and how a click is handled. Clicks come back from the list
 * through the OnClickCallBackListener handed to it.
 */
package org.aldenex.legacy.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import java.util.ArrayList;

import org.aldenex.R;
import org.aldenex.legacy.model.gallery.Gallery;
import org.aldenex.legacy.ui.activity.GalleryDetailActivity;
import org.aldenex.legacy.ui.base.BaseAppCompatActivity;
import org.aldenex.legacy.ui.fragment.gallery.GalleryDetailFragment;
import org.aldenex.legacy.ui.fragment.gallery.GalleryFragment;
import org.aldenex.legacy.util.ActUtil;

public class MainGalleryFragment extends Fragment {
    /**
     * Set once the list child fragment has been added, from either onCreateView or
     * setUserVisibleHint; it is never reset, so neither path can add a second list while this
     * instance lives.
     */
    private boolean isVisible = false;
    /**
     * Read from resources in onAttach and false until then.
     */
    private boolean isTablet;
    private boolean isLandscape;
    /**
     * Activity captured in onAttach and used as the context for the detail fragment and the
     * intent; it stays null if the attached context is not an Activity.
     */
    private Activity mActivity;

    public static MainGalleryFragment newInstance() {
        return new MainGalleryFragment();
    }

     @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The list is added the first time this page becomes visible, unless onCreateView already
        // added it. isVisible stops later visibility changes from adding a second list.
        if (isVisibleToUser) {
            if (!isVisible) {
                GalleryFragment mFragment = GalleryFragment.newInstance();
                mFragment.setOnClickCallBackListener(onClickCallBackListener);

                getChildFragmentManager().beginTransaction().add(R.id.contentList, mFragment).commit();
                isVisible = true;
            }
        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_main_gallery, container, false);

        // On tablets the list is added right away instead of waiting for a visibility change;
        // setting isVisible here stops the later visibility callback from adding it again.
        if (isTablet) {
            GalleryFragment mFragment = GalleryFragment.newInstance();
            mFragment.setOnClickCallBackListener(onClickCallBackListener);

            getChildFragmentManager().beginTransaction().add(R.id.contentList, mFragment).commit();
            isVisible = true;

            TextView txtTitle = (TextView) rootView.findViewById(R.id.txtTitle);
            TextView txtSubTitle = (TextView) rootView.findViewById(R.id.txtSubTitle);

            // The tablet header shows an empty title with the photo string as its subtitle.
            txtTitle.setText("");
            txtSubTitle.setText(getString(R.string.photo));
        }

        return rootView;
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof Activity) {
            this.mActivity = (Activity) context;
        }

        // Both flags come from resource booleans, so they follow the resource qualifiers of the
        // current configuration.
        this.isTablet = getResources().getBoolean(R.bool.isTablet);
        this.isLandscape = getResources().getBoolean(R.bool.isLandscape);
    }


    /**
     * This event is fired when the user clicks on a row RecyclerView
     */
    private final OnClickCallBackListener onClickCallBackListener = new OnClickCallBackListener() {
        @Override
        public void onItemClick(View view, int position, ArrayList<Gallery> galleryList) {
            // position indexes galleryList, and both branches read the title and image list of
            // that entry, so position must lie within the list.
            if (isTablet)
                configureFragmentTablet(position, galleryList);
            else
                configureActivity(position, galleryList);
        }
    };


    /**
     * Configure the fragment in tablet layout
     */
    private void configureFragmentTablet(int position, ArrayList<Gallery> galleryList) {
        // Replacing instead of adding means each click swaps out the previous detail fragment in
        // R.id.contentDetail rather than stacking a new one on it.
        FragmentTransaction ft = getChildFragmentManager().beginTransaction();

        String mTitle = galleryList.get(position).title;
        ArrayList<String> mImageList = galleryList.get(position).images;

        Fragment fragment = (isLandscape) ?
                GalleryDetailFragment.newInstance(mActivity, mTitle, mImageList) :
                GalleryDetailFragment.newInstance(mActivity, mTitle, mImageList);

        ft.replace(R.id.contentDetail, fragment);
        ft.commit();
    }


    /**
     * Open the Activity GalleryDetailActivity
     */
    private void configureActivity(int position, ArrayList<Gallery> galleryList) {
        // On phones the chosen entry's title and image list go as intent extras under EXTRA_TITLE
        // and EXTRA_IMAGE_LIST, and ActUtil opens the activity with a slide-left animation.
        Intent i = new Intent(mActivity, GalleryDetailActivity.class);
        i.putExtra("EXTRA_TITLE", galleryList.get(position).title);
        i.putStringArrayListExtra("EXTRA_IMAGE_LIST", galleryList.get(position).images);

        ActUtil.startActivity(i, BaseAppCompatActivity.ActivityAnimation.SLIDE_LEFT, mActivity);
    }


    /**
     * It listens clicks RecyclerView
     */
    public interface OnClickCallBackListener {
        /**
         * galleryList is the whole list the tapped row belongs to and position is the row's index
         * in it; this fragment's handler does not use view.
         */
        void onItemClick(View view, int position, ArrayList<Gallery> galleryList);
    }
}
