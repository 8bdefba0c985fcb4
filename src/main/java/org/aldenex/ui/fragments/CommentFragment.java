/*
 * Lists the comments of one post with paging, pull-to-refresh and a floating button that opens
 * NewCommentActivity. CommentListTask fetches page 0 and replaces mCommentList with a new adapter.
 * onLoadMore fetches later pages and appends to that same list. Both go through
 * generateMoreComment, which makes a blocking HTTP GET on a background thread and returns the raw
 * JSON, which Gson then parses into a CommentResult. The list is saved in and restored from the
 * instance-state bundle, and scroll direction callbacks slide the button out and back in.
 */
package org.aldenex.ui.fragments;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.gson.Gson;

import java.io.IOException;
import java.util.ArrayList;

import org.aldenex.R;
import org.aldenex.adapter.CommentAdapter;
import org.aldenex.model.comment.Comment;
import org.aldenex.model.comment.CommentResult;
import org.aldenex.ui.activities.NewCommentActivity;
import org.aldenex.ui.base.BaseAppCompatActivity;
import org.aldenex.ui.view.EndlessScrollListener;
import org.aldenex.util.ActUtil;
import org.aldenex.util.HttpUtil;

/**
 * Implements EndlessScrollListener.OnLoadMoreListener, so the scroll listener added in
 * onCreateView calls onLoadMore and onScrollCheck.
 */
public class CommentFragment extends Fragment implements EndlessScrollListener.OnLoadMoreListener {

    private Activity mActivity;
    private RecyclerView recyclerView;
    private CommentAdapter mCommentAdapter;
    /**
     * Created by the first non-empty page load or by restore. Later pages are appended to it, and
     * the adapter shows this same list.
     */
    private ArrayList<Comment> mCommentList;
    private FloatingActionButton mFloatComment;
    private SwipeRefreshLayout mSwipeRefreshLayout;
    /**
     * Set from the arguments each time generateMoreComment runs, on the background thread.
     */
    private String mId;

    public static CommentFragment newInstance(String id) {
        CommentFragment fragment = new CommentFragment();
        Bundle args = new Bundle();
        args.putString("EXTRA_ID", id);
        fragment.setArguments(args);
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
        View view = inflater.inflate(R.layout.fragment_comment, container, false);

        recyclerView = (RecyclerView) view.findViewById(R.id.blog_recycler_view);
        recyclerView.setHasFixedSize(true);

        LinearLayoutManager manager = new LinearLayoutManager(mActivity);
        recyclerView.setLayoutManager(manager);
        recyclerView.addOnScrollListener(new EndlessScrollListener(this, manager));

        mFloatComment = (FloatingActionButton) view.findViewById(R.id.floatComment);
        mFloatComment.setOnClickListener(onCliclComment);

        mSwipeRefreshLayout = (SwipeRefreshLayout) view.findViewById(R.id.swipeContainer);
        mSwipeRefreshLayout.setOnRefreshListener(onRefresh);
        mSwipeRefreshLayout.setColorSchemeResources(R.color.colorPrimary, R.color.load2, R.color.load3, R.color.load4);

        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // A restored bundle without a list leaves the screen empty, and nothing is fetched until a
        // refresh.
        if (savedInstanceState != null){
            mCommentList = savedInstanceState.getParcelableArrayList("EXTRA_COMMENT");
            if (mCommentList != null){
                resultAdapter(mCommentList);
            }
        }else{
            new CommentListTask().execute();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelableArrayList("EXTRA_COMMENT", mCommentList);
    }

    @Override
    public void onLoadMore(final int page, int totalItemsCount) {
        new AsyncTask<Void, Void, String>(){
            @Override
            protected void onPreExecute() {
                super.onPreExecute();
                mSwipeRefreshLayout.setRefreshing(true);
            }

            @Override
            protected String doInBackground(Void... params) {
                String result = null;

                try {
                    // Waits one second before the request. An interrupt skips the fetch, and s is
                    // then null.
                    Thread.sleep(1000);
                    result = generateMoreComment(page);
                } catch (InterruptedException e) {
                    e.getStackTrace();
                }

                return result;
            }

            @Override
            protected void onPostExecute(String s) {
                if (s != null){
                    Gson gson = new Gson();
                    CommentResult result = gson.fromJson(s, CommentResult.class);

                    // Appends to the list that resultAdapter handed to the adapter, so notifying
                    // that adapter shows the new rows under the old ones.
                    if (result != null && result.list != null){
                        mCommentList.addAll(result.list);
                        mCommentAdapter.notifyDataSetChanged();
                    }
                }

                mSwipeRefreshLayout.setRefreshing(false);
            }
        }.execute();

    }

    @Override
    public void onScrollCheck(boolean check) {
        if(check){
            mFloatComment.setAlpha(1f);
            mFloatComment.setTranslationY(0);
            mFloatComment.animate().alpha(0.0f).translationY(mFloatComment.getHeight()).setDuration(175).setListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    mFloatComment.setVisibility(View.GONE);
                }
            }).start();
        }else{
            mFloatComment.setVisibility(View.VISIBLE);
            mFloatComment.setAlpha(0.0f);
            mFloatComment.setTranslationY(mFloatComment.getHeight());
            mFloatComment.animate().alpha(1.0f).translationY(0).setDuration(175).setListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    mFloatComment.setVisibility(View.VISIBLE);
                }
            }).start();
        }
    }

    private View.OnClickListener onCliclComment = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            Intent intent = new Intent(mActivity, NewCommentActivity.class);
            // The post id is passed on, so the new comment is attached to the same post.
            intent.putExtra("EXTRA_ID", getArguments().getString("EXTRA_ID"));
            ActUtil.startActivity(intent, BaseAppCompatActivity.ActivityAnimation.SLIDE_LEFT, mActivity);
        }
    };

    /**
     * Blocks on the network, so it must only be called from doInBackground. It returns null when
     * the request throws IOException, and both callers treat null as nothing loaded.
     */
    private String generateMoreComment(int numberPage) {
        mId = getArguments().getString("EXTRA_ID");

        // The post id and the page number are written into the path. For example, id "42" and page
        // 3 give ".../post/42/comments/10/3".
        String url = String.format("http://203.0.113.10:8081/post/%s/comments/10/%d", mId, numberPage);

        String result = null;

        try {
            result = HttpUtil.getExecute(url);
        } catch (IOException e) {
            e.printStackTrace();
        }

        return result;
    }

    /**
     * Loads page 0 and is used for both the first load and pull-to-refresh.
     */
    private class CommentListTask extends AsyncTask<Void, Void, String>{
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            mSwipeRefreshLayout.setRefreshing(true);
        }

        @Override
        protected String doInBackground(Void... params) {
            String result = generateMoreComment(0);
            return result;
        }

        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);
            if (s != null){
                Gson gson = new Gson();
                CommentResult result = gson.fromJson(s, CommentResult.class);

                // Only a non-empty answer replaces the list. An empty or failed refresh leaves the
                // comments already shown in place.
                if (result != null && result.list != null && result.list.size() > 0){
                    mCommentList = new ArrayList<>();
                    mCommentList.addAll(result.list);
                    resultAdapter(mCommentList);
                }
            }

            mSwipeRefreshLayout.setRefreshing(false);
        }
    }

    private SwipeRefreshLayout.OnRefreshListener onRefresh = new SwipeRefreshLayout.OnRefreshListener() {
        @Override
        public void onRefresh() {
            // Each refresh starts a new task, since an AsyncTask instance can be executed only
            // once.
            new CommentListTask().execute();
        }
    };

    // Initializing the recycler view with the custom adapter
    private void resultAdapter(ArrayList<Comment> result){
        // A new adapter is built over the given list each time, and later pages change that list
        // in place.
        mCommentAdapter = new CommentAdapter(mActivity, result);
        recyclerView.setAdapter(mCommentAdapter);
    }

}
