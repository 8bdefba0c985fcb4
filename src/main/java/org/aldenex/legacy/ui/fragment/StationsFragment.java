/*
 * Shows a list of stations read from the bundled stations.json asset. Gson parses it into a
 * StationsResult whose list feeds a StationsAdapter. onAttach stores the Activity, onCreateView
 * sets up the list and header, and onActivityCreated attaches the adapter. The screen name goes to
 * analytics either from onActivityCreated, when the page is already visible, or later from
 * setUserVisibleHint.
 */
package org.aldenex.legacy.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.Gson;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

import org.aldenex.R;
import org.aldenex.legacy.adapter.StationsAdapter;
import org.aldenex.legacy.model.stations.Stations;
import org.aldenex.legacy.model.stations.StationsResult;
import org.aldenex.legacy.ui.base.BaseFragment;
import org.aldenex.legacy.util.HttpUtil;
import org.aldenex.legacy.util.UtilAnalytics;

/**
 * Implement to transmitter list
 */
public class StationsFragment extends BaseFragment {

    /**
     * Stored in onAttach and used as context for the asset read, the layout manager, the adapter
     * and analytics.
     */
    private Activity mActivity;
    private RecyclerView recyclerView;

    public static StationsFragment newInstance() {
        return new StationsFragment();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        if (context instanceof Activity) {
            mActivity = (Activity) context;
        }
    }

    /**
     * This can run before onAttach, so the screen is reported only once an Activity and a view are
     * known; onActivityCreated reports it when the page is visible then.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            if (mActivity != null && getView() != null) {
                setScreenName(UtilAnalytics.getScreenNameBroadcaster(mActivity));
                initGoogleAnalytics();
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_stations, container, false);
        // Tablets keep the header and set its title; other devices hide the header.
        if (getResources().getBoolean(R.bool.isTablet)) {
            TextView txtTitle = view.findViewById(R.id.txtTitle);
            txtTitle.setText(getString(R.string.broadcaster));
        } else {
            RelativeLayout layoutHeader = view.findViewById(R.id.layoutHeader);
            layoutHeader.setVisibility(View.GONE);
        }

        recyclerView = view.findViewById(R.id.blog_recycler_view);
        recyclerView.setHasFixedSize(true);
        final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mActivity);
        recyclerView.setLayoutManager(linearLayoutManager);

        SwipeRefreshLayout swipeRefreshLayout = view.findViewById(R.id.swipeContainer);
        // The swipe gesture is disabled; the list is loaded once from the asset and nothing here
        // reloads it.
        swipeRefreshLayout.setEnabled(false);
        swipeRefreshLayout.setColorSchemeResources(R.color.colorPrimary, R.color.load2, R.color.load3, R.color.load4);

        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Reads, parses and binds the asset synchronously each time the activity is created.
        String strObj = loadJSONFromAsset();
        Gson gson = new Gson();
        StationsResult stationsResult = gson.fromJson(strObj, StationsResult.class);
        List<Stations> stationsList = stationsResult.list;

        StationsAdapter adapter = new StationsAdapter(mActivity, stationsList);
        recyclerView.setAdapter(adapter);

        // Covers the case where setUserVisibleHint(true) came before the view existed and skipped
        // reporting.
        if (getUserVisibleHint()) {
            setScreenName(UtilAnalytics.getScreenNameBroadcaster(mActivity));
            initGoogleAnalytics();
        }
    }

    /**
     * Load data from json file
     *
     * @return String.
     */
    public String loadJSONFromAsset() {
        // Reads the whole asset into a string through HttpUtil; on IOException the stack trace is
        // printed and null is returned.
        try {
            InputStream is = mActivity.getAssets().open("stations.json");

            return HttpUtil.getStringFromInputStream(is);

        } catch (IOException ex) {
            ex.printStackTrace();
            return null;
        }
    }

}
