package org.aldenex.ui.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.aldenex.R;
import org.aldenex.adapter.BlogAdapter;
import org.aldenex.interfaces.OnItemClickListener;
import org.aldenex.model.blog.Blog;
import org.aldenex.model.post.Post;
import org.aldenex.ui.activities.BlogDetailActivity;
import org.aldenex.ui.base.BaseAppCompatActivity;
import org.aldenex.ui.view.EndlessRecyclerOnScrollListener;
import org.aldenex.util.ActUtil;

public class BlogFragment extends Fragment {

    private Activity mActivity;
    private boolean isTablet, isLandscape;

    private RecyclerView recyclerView;
    private SwipeRefreshLayout mSwipeRefreshLayout;
    private BlogAdapter mBlogAdapter;
    private EndlessRecyclerOnScrollListener mEndlessListener;

    private int skipTotal = 0;
    private ArrayList<Post> mPostList = null;

    public static BlogFragment newInstance() {
        BlogFragment fragment = new BlogFragment();
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof Activity){
            mActivity = (Activity) context;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_blog_layout, container, false);

        isTablet = getResources().getBoolean(R.bool.isTablet);
        isLandscape = getResources().getBoolean(R.bool.isLandscape);
        int ITEMS_PER_ROW = 1;

        if (isTablet){
            TextView txtTitle = (TextView) view.findViewById(R.id.txtTitle);
            TextView txtSubTitle = (TextView) view.findViewById(R.id.txtSubTitle);
            txtTitle.setText(getString(R.string.blog));
            txtSubTitle.setText(getString(R.string.bispo_macedo));

            if (isLandscape){
                ITEMS_PER_ROW = 4;
            }else{
                ITEMS_PER_ROW = 3;
            }
        }

        recyclerView = (RecyclerView) view.findViewById(R.id.recyclerview);

        final GridLayoutManager manager = new GridLayoutManager(mActivity, ITEMS_PER_ROW);
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {

                //one header (span is full width)
                if(position == 0){
                    return manager.getSpanCount();
                }
                return 1;
            }
        });
        recyclerView.setLayoutManager(manager);

        mEndlessListener = new EndlessRecyclerOnScrollListener(manager) {
            @Override
            public void onLoadMore(int current_page) {
                loadMore();
            }
        };
        recyclerView.addOnScrollListener(mEndlessListener);

        mSwipeRefreshLayout = (SwipeRefreshLayout) view.findViewById(R.id.swipeContainer);
        mSwipeRefreshLayout.setOnRefreshListener(onRefresh);
        mSwipeRefreshLayout.setColorSchemeResources(R.color.colorPrimary, R.color.load2, R.color.load3, R.color.load4);

        return view;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        outState.putInt("EXTRA_SKIP", skipTotal);
        outState.putSerializable("EXTRA_POST", mPostList);

    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        if (savedInstanceState == null){
            loadPosts();
        }else{
            try {
                if (mPostList == null){
                    skipTotal = savedInstanceState.getInt("EXTRA_SKIP");
                    mPostList = new ArrayList<>();
                    mPostList = (ArrayList<Post>) savedInstanceState.getSerializable("EXTRA_POST");
                }
            }catch (Exception e){
                e.getStackTrace();
            }
        }

    }

    private void loadPosts() {
    }

    private void resultSmartAdapter(List<Blog> result){
        mBlogAdapter = new BlogAdapter(getActivity(), result, onItemClickListener);
        recyclerView.setAdapter(mBlogAdapter);
    }

    private void resultSmartMore(List<Post> result){
        mPostList.addAll(result);
        mBlogAdapter.notifyDataSetChanged();
    }

    private void loadMore() {
    }

    private final SwipeRefreshLayout.OnRefreshListener onRefresh = new SwipeRefreshLayout.OnRefreshListener() {
        @Override
        public void onRefresh() {
            mEndlessListener.resetEndlessRecyclerView();
            loadPosts();
        }
    };

    private final OnItemClickListener onItemClickListener = new OnItemClickListener() {
        @Override
        public void onItemClick(View v, int position) {
            int mPosition = position;
            if(isTablet){
                if(isLandscape){
                    mPosition = position + 4;
                }else{
                    mPosition = position + 3;
                }
            }

            Intent intent = new Intent(mActivity, BlogDetailActivity.class);
            intent.putExtra("EXTRA_POST", (Serializable) mPostList.get(mPosition));
            ActUtil.startActivity(intent, BaseAppCompatActivity.ActivityAnimation.SLIDE_LEFT, mActivity);
        }
    };

    private final OnItemClickListener onItemHeaderClickListener = new OnItemClickListener() {
        @Override
        public void onItemClick(View v, int position) {
            Intent intent = new Intent(mActivity, BlogDetailActivity.class);
            intent.putExtra("EXTRA_POST", (Serializable) mPostList.get(position));
            ActUtil.startActivity(intent, BaseAppCompatActivity.ActivityAnimation.SLIDE_LEFT, mActivity);
        }
    };

}
