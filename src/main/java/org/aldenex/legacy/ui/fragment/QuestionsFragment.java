/*
 * Shows a list of questions in a RecyclerView with pull-to-refresh and endless scrolling, and
 * opens QuestionsDetailActivity for a tapped row. loadQuestions is called the first time the page
 * becomes visible, right away on a tablet's fresh start, and on a refresh gesture, while scrolling
 * near the end calls loadMoreQuestions. mQuestionsList, skipTotal and isVisible are saved in
 * onSaveInstanceState and read back in onActivityCreated, where a stored list goes straight to a
 * new adapter. Row clicks index into mQuestionsList, so it must hold the same items, in the same
 * order, that the adapter shows.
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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import org.aldenex.R;
import org.aldenex.legacy.adapter.QuestionsAdapter;
import org.aldenex.legacy.interfaces.OnItemClickListener;
import org.aldenex.legacy.model.questions.Questions;
import org.aldenex.legacy.ui.activity.QuestionsDetailActivity;
import org.aldenex.legacy.ui.base.BaseAppCompatActivity;
import org.aldenex.legacy.ui.view.EndlessRecyclerOnScrollListener;
import org.aldenex.legacy.util.ActUtil;

public class QuestionsFragment extends Fragment {
    /**
     * Saved under EXTRA_SKIP and restored together with the list.
     */
    private int skipTotal = 0;
    /**
     * Set after the first load triggered by visibility, so later visibility changes do not load
     * again; it is also saved and restored under EXTRA_VISIBLE.
     */
    private boolean isVisible = false;
    /**
     * Null until a list is restored from saved state; the click handler and resultMore both read
     * it.
     */
    private ArrayList<Questions> mQuestionsList = null;
    private Activity mActivity;
    private RecyclerView recyclerView;
    private QuestionsAdapter mQuestionsAdapter;
    private EndlessRecyclerOnScrollListener mEndlessListener;
    private SwipeRefreshLayout mSwipeRefreshLayout;

    public static QuestionsFragment newInstance() {
        return new QuestionsFragment();
    }


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            // Only the first time this page is shown triggers loadQuestions.
            if (!isVisible) {
                loadQuestions();
                isVisible = true;
            }
        }
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof Activity)
            this.mActivity = (Activity) context;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.default_recyclerview, container, false);
        if (getResources().getBoolean(R.bool.isTablet)) {
            // Views
            TextView txtTitle = (TextView) rootView.findViewById(R.id.txtTitle);
            TextView txtSubTitle = (TextView) rootView.findViewById(R.id.txtSubTitle);

            txtTitle.setText(getString(R.string.questions_e));
            txtSubTitle.setText(getString(R.string.response));
        }

        recyclerView = (RecyclerView) rootView.findViewById(R.id.blog_recycler_view);
        recyclerView.setHasFixedSize(true);
        // mActivity from onAttach serves as the layout manager's context, so onAttach must have
        // run before onCreateView.
        RecyclerView.LayoutManager recyclerLayoutManager = new LinearLayoutManager(mActivity);
        recyclerView.setLayoutManager(recyclerLayoutManager);


        // Endless Recycler
        // it can be useful if you have many pages
        mEndlessListener = new EndlessRecyclerOnScrollListener((LinearLayoutManager) recyclerLayoutManager) {
            @Override
            public void onLoadMore(int current_page) {
                loadMoreQuestions();
            }
        };

        recyclerView.addOnScrollListener(mEndlessListener);

        // Set the pull to refresh
        mSwipeRefreshLayout = (SwipeRefreshLayout) rootView.findViewById(R.id.swipeContainer);
        mSwipeRefreshLayout.setOnRefreshListener(onRefresh);
        // These four colors cycle in the refresh spinner.
        mSwipeRefreshLayout.setColorSchemeResources(
                R.color.colorPrimary,
                R.color.load2,
                R.color.load3,
                R.color.load4
        );

        return rootView;
    }


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // On a fresh start, tablets load the questions right away;
        // otherwise the saved state is restored
        if (savedInstanceState == null) {
            if (getResources().getBoolean(R.bool.isTablet)) {
                loadQuestions();
            }
        } else {
            try {
                // The list is restored only when this instance holds none, so a list still held by
                // the instance is not replaced.
                if (mQuestionsList == null) {
                    this.skipTotal = savedInstanceState.getInt("EXTRA_SKIP");
                    this.isVisible = savedInstanceState.getBoolean("EXTRA_VISIBLE");
                    this.mQuestionsList = new ArrayList<>();

                    // The cast is unchecked because getSerializable returns a plain Serializable;
                    // when no list was stored, store is null and no adapter is set.
                    @SuppressWarnings("unchecked")
                    ArrayList<Questions> store = (ArrayList<Questions>) savedInstanceState.getSerializable("EXTRA_QUESTISON");
                    this.mQuestionsList = store;

                    if (store != null)
                        resultQuestions(store);
                }
            } catch (Exception e) {
                e.getStackTrace();
            }
        }
    }



    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("EXTRA_SKIP", skipTotal);
        outState.putBoolean("EXTRA_VISIBLE", isVisible);
        // The list is written as a Serializable, so every Questions item has to be serializable; a
        // null list is stored as null.
        outState.putSerializable("EXTRA_QUESTISON", mQuestionsList);
    }


    private void loadQuestions() {
    }


    private void loadMoreQuestions() {
    }


    private void resultQuestions(List<Questions> result) {
        // Passing data to the adapter with the most recent questions
        mQuestionsAdapter = new QuestionsAdapter(mActivity, result);
        mQuestionsAdapter.setOnItemClickListener(onItemClickListener);

        recyclerView.setAdapter(mQuestionsAdapter);
    }


    private void resultMore(List<Questions> result) {
        // Appends in place and notifies the current adapter, so mQuestionsList and the adapter's
        // list need to be the same object for the new rows to appear.
        mQuestionsList.addAll(result);
        mQuestionsAdapter.notifyDataSetChanged();
    }


    /**
     * This event is fired when the user clicks on a row RecyclerView
     */
    private final OnItemClickListener onItemClickListener = new OnItemClickListener() {
        @Override
        public void onItemClick(View view, int position) {
            Intent i = new Intent(mActivity, QuestionsDetailActivity.class);
            // position is the adapter row, and the Questions object at that index in
            // mQuestionsList is sent under EXTRA_QUESTISON.
            i.putExtra("EXTRA_QUESTISON", mQuestionsList.get(position));

            ActUtil.startActivity(i, BaseAppCompatActivity.ActivityAnimation.SLIDE_LEFT, mActivity);
        }
    };


    /**
     * When the user does the gesture "pull to refresh", you can load updated data.
     */
    private final SwipeRefreshLayout.OnRefreshListener onRefresh = new SwipeRefreshLayout.OnRefreshListener() {
        @Override
        public void onRefresh() {
            // The endless listener is reset first so that after the reload it can request pages
            // again from the start.
            mEndlessListener.resetEndlessRecyclerView();
            loadQuestions();
        }
    };
}
