/*
 * Shows one gallery's images as a horizontally swiping card pager. newInstance stores the title
 * and image URL list in the fragment arguments. onCreateView only inflates the layout and finds
 * the ViewPager. onViewCreated then reads the arguments, builds the card adapter, registers it as
 * the pager's page-change listener and jumps to the middle page.
 */
package org.aldenex.ui.fragments;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

import org.aldenex.R;
import org.aldenex.adapter.GalleryDetailCardAdapter;

/**
 * Fragment Gallery Detail Page
 */
public class GalleryDetailPageFragment extends Fragment {

  /**
   * Captured in onAttach and passed to the adapter constructor; stays null if the host context is
   * not an Activity.
   */
  private Activity mActivity;
  private ViewPager pager;
  private GalleryDetailCardAdapter adapter;


  public static GalleryDetailPageFragment newInstance(String title, ArrayList<String> listString) {
    GalleryDetailPageFragment fragment = new GalleryDetailPageFragment();
    Bundle args = new Bundle();
    args.putString("EXTRA_TITLE", title);
    args.putStringArrayList("EXTRA_IMAGE_LIST", listString);
    fragment.setArguments(args);
    return fragment;
  }


  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    if (context instanceof Activity) {
      mActivity = (Activity) context;
    }
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // Inflate the layout for this fragment
    View view = inflater.inflate(R.layout.fragment_gallery_page_detail, container, false);
    pager = (ViewPager) view.findViewById(R.id.viewPager);
    return view;
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    try {
      DisplayMetrics metrics = getResources().getDisplayMetrics();
      String title = getArguments().getString("EXTRA_TITLE");
      ArrayList<String> listImage = getArguments().getStringArrayList("EXTRA_IMAGE_LIST");
      // A missing list counts as zero pages, so middle becomes 0 instead of the size() call
      // throwing.
      int countPage = listImage != null ? listImage.size() : 0;
      // Start in the middle of a large virtual range so the pager can scroll both ways
      int middle = countPage * 1000 / 2;
      adapter = new GalleryDetailCardAdapter(mActivity, getChildFragmentManager(), pager, title, middle, countPage, listImage);
      pager.setAdapter(adapter);
      pager.addOnPageChangeListener(adapter);
      pager.setCurrentItem(middle);
      // Keeps three pages on each side of the current one built, so neighbouring cards are ready
      // while swiping.
      pager.setOffscreenPageLimit(3);
      // The margin is converted from dp to pixels, for example -100 * 2.0 = -200 px at density 2,
      // so neighbouring pages overlap and peek in at the edges.
      pager.setPageMargin((int) (-100 * metrics.density));
    } catch (Exception e) {
      // Any failure above is only logged at debug level. If it happens before setAdapter, the
      // pager is left empty.
      Log.d("RL", e.toString());
    }
  }

}
