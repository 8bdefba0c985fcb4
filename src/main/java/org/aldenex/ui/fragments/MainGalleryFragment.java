/*
 * Shows a gallery list inside a child fragment and sends each item click either to a detail pane
 * beside the list or to a separate detail activity. onAttach reads the tablet and landscape flags
 * from resources, and the later callbacks depend on them. On tablets the list is added in
 * onCreateView; otherwise it is added the first time the page becomes visible to the user. Every
 * list created here gets the same click listener, which uses isTablet to pick the path and passes
 * on the clicked item's title and image list.
 */
package org.aldenex.ui.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;

import org.aldenex.R;
import org.aldenex.model.gallery.Gallery;
import org.aldenex.ui.activities.GalleryDetailActivity;
import org.aldenex.ui.base.BaseAppCompatActivity;
import org.aldenex.util.ActUtil;

public class MainGalleryFragment extends Fragment
{

    /**
     * Host activity saved in onAttach; the phone path uses it to start the detail activity, and
     * the tablet path uses it to build the detail fragment.
     */
    private Activity  mActivity;
    private boolean   isTablet;
    private boolean   isLandscape;
    /**
     * Becomes true once setUserVisibleHint has added the list, so later visibility changes do not
     * add more list fragments on top of it.
     */
    private boolean   isVisible = false;

    public static MainGalleryFragment newInstance()
    {
        return new MainGalleryFragment();
    }

    /**
     * A pager calls this when visibility changes; only the first change to visible adds the list
     * into contentList.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser)
    {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser && !isVisible)
        {
            GalleryFragment galleryFragment = GalleryFragment.newInstance();
            galleryFragment.setOnClickCallBackListener(onClickCallBackListener);
            getChildFragmentManager().beginTransaction().add(R.id.contentList, galleryFragment).commit();
            isVisible = true;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState)
    {
        View view = inflater.inflate(R.layout.fragment_main_gallery, container, false);
        // isTablet is already set here because onAttach runs before onCreateView.
        if (isTablet)
        {
            GalleryFragment galleryFragment = GalleryFragment.newInstance();
            galleryFragment.setOnClickCallBackListener(onClickCallBackListener);
            getChildFragmentManager().beginTransaction().add(R.id.contentList, galleryFragment).commit();

            TextView txtTitle = (TextView) view.findViewById(R.id.txtTitle);
            TextView txtSubTitle = (TextView) view.findViewById(R.id.txtSubTitle);

            // The tablet header has an empty title line and the photo string as its subtitle.
            txtTitle.setText("");
            txtSubTitle.setText(getString(R.string.photo));
        }

        return view;
    }

    @Override
    public void onAttach(Context context)
    {
        super.onAttach(context);
        if (context instanceof Activity)
        {
            mActivity = (Activity) context;
        }

        // Both flags come from boolean resources, so their values follow the current
        // configuration.
        isTablet = getResources().getBoolean(R.bool.isTablet);
        isLandscape = getResources().getBoolean(R.bool.isLandscape);
    }

    /**
     * Shared by every GalleryFragment this class creates; the clicked position indexes into the
     * list passed with it.
     */
    private final OnClickCallBackListener onClickCallBackListener = new OnClickCallBackListener()
    {
        @Override
        public void onItemClick(View view, int position, ArrayList<Gallery> galleryList)
        {
            if (isTablet)
            {
                configureFragmentTablet(position, galleryList);
            }
            else
            {
                configureActivity(position, galleryList);
            }

        }
    };

    /**
     * Replaces whatever is in contentDetail with the detail of one item, so only one detail shows
     * at a time; position must be a valid index into galleryList.
     */
    private void configureFragmentTablet(int position, ArrayList<Gallery> galleryList)
    {
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        Fragment fragment;

        String title = galleryList.get(position).title;
        ArrayList<String> listImages = galleryList.get(position).images;

        if (isLandscape)
        {
            fragment = GalleryDetailFragment.newInstance(mActivity, title, listImages);
        }
        else
        {
            fragment = GalleryDetailFragment.newInstance(mActivity, title, listImages);
        }
        transaction.replace(R.id.contentDetail, fragment);
        transaction.commit();
    }

    /**
     * Starts the detail activity with the item's title and image list as extras; that activity
     * must read the same two keys.
     */
    private void configureActivity(int position, ArrayList<Gallery> galleryList)
    {
        Intent it = new Intent(mActivity, GalleryDetailActivity.class);
        it.putExtra("EXTRA_TITLE", galleryList.get(position).title);
        it.putStringArrayListExtra("EXTRA_IMAGE_LIST", galleryList.get(position).images);
        // ActUtil starts the activity with a slide-left animation, using mActivity from onAttach
        // as the context.
        ActUtil.startActivity(it, BaseAppCompatActivity.ActivityAnimation.SLIDE_LEFT, mActivity);
    }

    public interface OnClickCallBackListener
    {
        void onItemClick(View view, int position, ArrayList<Gallery> galleryList);
    }
}
