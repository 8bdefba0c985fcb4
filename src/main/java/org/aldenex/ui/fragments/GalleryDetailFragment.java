/*
 * Shows a list of image URLs as a three-column grid with a refresh gesture and opens
 * GalleryPreviewImageActivity at the tapped position. Title and list arrive as arguments from
 * newInstance and are read in onActivityCreated, which prefers a saved instance state.
 * onSaveInstanceState writes them back so they survive recreation. loadImage builds a new
 * GalleryDetailAdapter over the list each time, so a refresh does no loading work beyond
 * rebuilding the adapter.
 */
package org.aldenex.ui.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.ActivityOptionsCompat;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

import org.aldenex.R;
import org.aldenex.adapter.GalleryDetailAdapter;
import org.aldenex.interfaces.OnItemClickListener;
import org.aldenex.ui.activities.GalleryPreviewImageActivity;
import org.aldenex.ui.base.BaseAppCompatActivity;
import org.aldenex.util.ActUtil;

public class GalleryDetailFragment extends Fragment {

    private Activity mActivity;
    private RecyclerView mRecyclerView;
    private SwipeRefreshLayout mSwipeRefreshLayout;
    private String mTitle;
    private ArrayList<String> mListImage;

    public static Fragment newInstance(Context context, String title, ArrayList<String> listImage) {
        Bundle bundle = new Bundle();
        bundle.putString("EXTRA_TITLE", title);
        bundle.putStringArrayList("EXTRA_IMAGE_LIST", listImage);

        return Fragment.instantiate(context, GalleryDetailFragment.class.getName(), bundle);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if(context instanceof Activity){
            mActivity = (Activity) context;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_gallery_detail, container, false);

        mRecyclerView = (RecyclerView) view.findViewById(R.id.recycler_view);
        mRecyclerView.setHasFixedSize(true);
        // Every device gets three columns; only tablets in portrait change how many columns each
        // item takes.
        GridLayoutManager manager =  new GridLayoutManager(mActivity, 3) ;

        boolean isTablet = getResources().getBoolean(R.bool.isTablet);
        boolean isLandscape = getResources().getBoolean(R.bool.isLandscape);
        if(isTablet && !isLandscape){
            manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    // Span sizes cycle 3, 2, 1 by position. Item 0 fills a row alone, items 1 and
                    // 2 share the next row as 2 + 1, and item 3 starts the cycle again.
                    return 3 - position % 3;
                }
            });
        }

        mRecyclerView.setLayoutManager(manager);

        mSwipeRefreshLayout = (SwipeRefreshLayout) view.findViewById(R.id.swipeContainer);
        mSwipeRefreshLayout.setOnRefreshListener(onRefresh);
        mSwipeRefreshLayout.setColorSchemeResources(R.color.colorPrimary,R.color.load2,R.color.load3,R.color.load4);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // A saved state takes precedence over the arguments. Both use the same keys, because
        // onSaveInstanceState writes back whatever was loaded.
        if (savedInstanceState != null) {
            mTitle = savedInstanceState.getString("EXTRA_TITLE");
            mListImage = savedInstanceState.getStringArrayList("EXTRA_IMAGE_LIST");
        } else {
            mTitle = getArguments().getString("EXTRA_TITLE");
            mListImage = getArguments().getStringArrayList("EXTRA_IMAGE_LIST");
        }
        // Runs here because onCreateView, which comes first, sets the mRecyclerView and
        // mSwipeRefreshLayout that loadImage uses.
        loadImage();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("EXTRA_TITLE", mTitle);
        outState.putStringArrayList("EXTRA_IMAGE_LIST", mListImage);
    }

    private final SwipeRefreshLayout.OnRefreshListener onRefresh = new SwipeRefreshLayout.OnRefreshListener() {
        @Override
        public void onRefresh() {
            mSwipeRefreshLayout.setRefreshing(true);
            loadImage();
        }
    };

    private void loadImage(){
        GalleryDetailAdapter adapter = new GalleryDetailAdapter(mListImage);
        adapter.setOnItemClickListener(onItemClick);
        mRecyclerView.setAdapter(adapter);
        // The adapter is built synchronously, so the indicator started in onRefresh is cleared
        // within the same call.
        mSwipeRefreshLayout.setRefreshing(false);
    }

    private final OnItemClickListener onItemClick = new OnItemClickListener() {
        @Override
        public void onItemClick(View view, int position) {
            Intent intent = new Intent(mActivity, GalleryPreviewImageActivity.class);
            intent.putExtra("EXTRA_TITLE", mTitle);
            intent.putExtra("EXTRA_POSTION", position);
            intent.putStringArrayListExtra("EXTRA_IMAGE_LIST", mListImage);

            // On API 21 and above, the clicked item's imgGallery view becomes a shared element
            // under the transition name "EXTRA_IMAGE_LIST". Older versions use a slide-left
            // activity animation through ActUtil instead.
            if (Build.VERSION.SDK_INT >= 21) {
                ActivityOptionsCompat options = ActivityOptionsCompat.makeSceneTransitionAnimation(mActivity, view.findViewById(R.id.imgGallery), "EXTRA_IMAGE_LIST");
                ActivityCompat.startActivity(mActivity, intent, options.toBundle());
            } else {
                ActUtil.startActivity(intent, BaseAppCompatActivity.ActivityAnimation.SLIDE_LEFT, mActivity);
            }

        }
    };

}
