/*
 * Shows a list of Questions in a RecyclerView with pull-to-refresh and scroll-triggered loading of
 * further pages. Loading starts once, the first time the fragment becomes visible to the user, or
 * immediately on a fresh start on tablets. The list, the skip count and the visibility flag are
 * saved into the instance state and, on restore, handed to a new adapter. Tapping an item opens
 * QuestionsDetailActivity with the chosen question as a Serializable extra.
 */
package org.aldenex.ui.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.aldenex.R;
import org.aldenex.adapter.QuestionsAdapter;
import org.aldenex.interfaces.OnItemClickListener;
import org.aldenex.model.questions.Questions;
import org.aldenex.ui.activities.QuestionsDetailActivity;
import org.aldenex.ui.base.BaseAppCompatActivity;
import org.aldenex.ui.view.EndlessRecyclerOnScrollListener;
import org.aldenex.util.ActUtil;

public class QuestionsFragment extends Fragment {

    private Activity mActivity;
    private int skipTotal = 0;
    /**
     * Guards the one-time load in setUserVisibleHint; it is saved and restored so a recreated
     * fragment does not load again on becoming visible.
     */
    private boolean isVisible = false;
    private SwipeRefreshLayout mSwipeRefreshLayout;
    private EndlessRecyclerOnScrollListener mEndlessListener;
    private ArrayList<Questions> mQuestionsList = null;
    private QuestionsAdapter mQuestionsAdapter;
    private RecyclerView recyclerView;

    public QuestionsFragment() {
        super();
    }

    public static QuestionsFragment newInstance() {
        return new QuestionsFragment();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Visibility hints can arrive repeatedly, so only the first visible hint triggers a load.
        if (isVisibleToUser) {
            if (!isVisible){
                loadQuestions();

                isVisible = true;
            }
        }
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
        View view = inflater.inflate(R.layout.default_recyclerview, container, false);

        boolean isTablet = getResources().getBoolean(R.bool.isTablet);
        // Only tablet layouts have their title and subtitle filled here; other layouts leave those
        // views untouched.
        if (isTablet) {
            TextView txtTitle = (TextView) view.findViewById(R.id.txtTitle);
            TextView txtSubTitle = (TextView) view.findViewById(R.id.txtSubTitle);

            txtTitle.setText(getString(R.string.questions_e));
            txtSubTitle.setText(getString(R.string.response));
        }
        recyclerView = (RecyclerView) view.findViewById(R.id.blog_recycler_view);

        // Mejoramiento de rendimiento
        recyclerView.setHasFixedSize(true);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mActivity);
        recyclerView.setLayoutManager(linearLayoutManager);

        mEndlessListener = new EndlessRecyclerOnScrollListener(linearLayoutManager) {
            @Override
            public void onLoadMore(int current_page) {
                // Reaching the end of the list asks for more questions; the page number passed in
                // is not used.
                loadMoreQuestions();
            }
        };
        recyclerView.addOnScrollListener(mEndlessListener);

        mSwipeRefreshLayout = (SwipeRefreshLayout) view.findViewById(R.id.swipeContainer);
        mSwipeRefreshLayout.setOnRefreshListener(onRefresh);
        mSwipeRefreshLayout.setColorSchemeResources(R.color.colorPrimary, R.color.load2, R.color.load3, R.color.load4);

        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Fresh start: tablets load at once, others wait for the first visible hint. Restoring:
        // the saved list is reused only when this instance holds none, so data already in memory
        // is kept.
        if (savedInstanceState == null) {
            boolean isTablet = getResources().getBoolean(R.bool.isTablet);
            if (isTablet){
                loadQuestions();
            }
        } else {
            try {
                if (mQuestionsList == null) {
                    skipTotal = savedInstanceState.getInt("EXTRA_SKIP");
                    isVisible = savedInstanceState.getBoolean("EXTRA_VISIBLE");
                    mQuestionsList = new ArrayList<>();
                    // The key must match the one written in onSaveInstanceState; the same key
                    // names the extra sent to the detail activity.
                    mQuestionsList = (ArrayList<Questions>) savedInstanceState.getSerializable("EXTRA_QUESTISON");

                    if (mQuestionsList != null) {
                        resultQuestions(mQuestionsList);
                    }
                }
            }catch (Exception e){
                e.getStackTrace();
            }
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("EXTRA_SKIP", skipTotal);
        outState.putBoolean("EXTRA_VISIBLE", isVisible);
        outState.putSerializable("EXTRA_QUESTISON", mQuestionsList);
    }

    private void loadQuestions() {
    }

    private void loadMoreQuestions() {
    }

    private void resultQuestions(List<Questions> questionsList) {
        // Builds a new adapter over the given list on each call, replacing any previous one, and
        // wires item clicks to it.
        mQuestionsAdapter = new QuestionsAdapter(mActivity, questionsList);
        mQuestionsAdapter.setOnItemClickListener(onItemClickListener);
        recyclerView.setAdapter(mQuestionsAdapter);
    }

    private void resultMore(List<Questions> questionsList) {
        // Appends to mQuestionsList and notifies the current adapter, so both must already exist.
        mQuestionsList.addAll(questionsList);
        mQuestionsAdapter.notifyDataSetChanged();
    }

    private final SwipeRefreshLayout.OnRefreshListener onRefresh = new SwipeRefreshLayout.OnRefreshListener() {
        @Override
        public void onRefresh() {
            mEndlessListener.resetEndlessRecyclerView();
            loadQuestions();
        }
    };

    private final OnItemClickListener onItemClickListener = new OnItemClickListener() {
        @Override
        public void onItemClick(View view, int questionsPosition) {

            Intent intent = new Intent(mActivity, QuestionsDetailActivity.class);
            // The position indexes mQuestionsList, so that list must be the one the adapter shows.
            intent.putExtra("EXTRA_QUESTISON", (Serializable) mQuestionsList.get(questionsPosition));

            ActUtil.startActivity(intent, BaseAppCompatActivity.ActivityAnimation.SLIDE_LEFT, mActivity);
        }
    };
}
