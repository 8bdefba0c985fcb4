/*
 * Lists gallery entries in a RecyclerView that swipe-to-refresh can reload. In portrait it uses a
 * single-column list, and in landscape a two-column grid with some full-width rows. The loaded
 * list is saved into the instance state and restored from it. On restore, restulAdapter rebuilds
 * the adapter. Clicks, and on tablets an automatic first selection, go to a static callback
 * together with the whole list.
 */
package org.aldenex.ui.fragments;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

import org.aldenex.R;
import org.aldenex.adapter.GalleryAdapter;
import org.aldenex.interfaces.OnItemClickListener;
import org.aldenex.model.gallery.Gallery;

/**
 * Fragment Gallery
 */
public class GalleryFragment extends Fragment {


    private Activity mActivity;
    private RecyclerView recyclerView;
    /**
     * Holds the list shown by the adapter. It is saved in onSaveInstanceState and sent with every
     * click callback.
     */
    private ArrayList<Gallery> mGalleryList = null;
    /**
     * Static, so every instance shares one callback and the last setter wins. It must be set
     * before a click happens or a tablet restore runs.
     */
    private static MainGalleryFragment.OnClickCallBackListener mOnClickCallBackListener;
    private boolean isTablet;
    private SwipeRefreshLayout mSwipeRefreshLayout;
    //Setup refresh listener which triggers new data loading
    private final SwipeRefreshLayout.OnRefreshListener onRefresh = new SwipeRefreshLayout.OnRefreshListener() {
        @Override
        public void onRefresh() {
            loadGallery();
        }
    };

    public static GalleryFragment newInstance() {
        return new GalleryFragment();
    }

    public void setOnClickCallBackListener(MainGalleryFragment.OnClickCallBackListener onClickCallBackListener) {
        mOnClickCallBackListener = onClickCallBackListener;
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
        View view = inflater.inflate(R.layout.fragment_gallery, container, false);
        // Read here so the flag is already set when restulAdapter runs from onActivityCreated.
        isTablet = getResources().getBoolean(R.bool.isTablet);
        recyclerView = (RecyclerView) view.findViewById(R.id.recyclerView);
        recyclerView.setHasFixedSize(true);
        boolean isLandScape = getResources().getBoolean(R.bool.isLandscape);
        if (!isLandScape) {
            recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        } else {
            // The grid has two columns. The span lookup below decides which rows use both.
            final GridLayoutManager manager = new GridLayoutManager(mActivity, 2);
            manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    // Positions 0 and 3 fill a whole row and the others take half. For example, 1
                    // and 2 share a row, and 4 and 5 share the next.
                    return position == 0 || position == 3 ? manager.getSpanCount() : 1;
                }
            });
            recyclerView.setLayoutManager(manager);
        }

        mSwipeRefreshLayout = (SwipeRefreshLayout) view.findViewById(R.id.swipeContainer);
        mSwipeRefreshLayout.setOnRefreshListener(onRefresh);
        mSwipeRefreshLayout.setColorSchemeResources(R.color.colorPrimary, R.color.load2, R.color.load3, R.color.load4);

        return view;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Stored as a Serializable, so every Gallery in the list must be serializable for the
        // state to be written.
        outState.putSerializable("EXTRA_GALLERY", mGalleryList);
    }


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // A fresh start loads data. A recreated fragment instead reuses the list saved under
        // EXTRA_GALLERY.
        if (savedInstanceState == null) {
            loadGallery();
        } else {
            try {
                mGalleryList = new ArrayList<>();
                // The cast is unchecked. A missing key yields null, and then no adapter is built.
                mGalleryList = (ArrayList<Gallery>) savedInstanceState.getSerializable("EXTRA_GALLERY");
                if (mGalleryList != null) {
                    restulAdapter(mGalleryList);
                }
            } catch (Exception e) {
                Log.e("GalleryFragment", "Failed to restore gallery state", e);
            }
        }
    }


    private void loadGallery() {
    }

    //Setup ClickListener
    private final OnItemClickListener onItemClickListener = new OnItemClickListener() {
        @Override
        public void onItemClick(View view, int position) {
            mOnClickCallBackListener.onItemClick(view, position, mGalleryList);
        }
    };


    /**
     * Creates a new adapter for each result and wires clicks through onItemClickListener.
     */
    private void restulAdapter(List<Gallery> result) {
        final GalleryAdapter galleryAdapter = new GalleryAdapter(result);
        galleryAdapter.setOnItemClickListener(onItemClickListener);
        recyclerView.setAdapter(galleryAdapter);
        // On tablets it reports position 0 with a null view, so the callback receives the first
        // entry without a tap.
        if (isTablet) {
            mOnClickCallBackListener.onItemClick(null, 0, mGalleryList);
        }
    }
}
