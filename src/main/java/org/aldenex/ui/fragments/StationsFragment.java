/*
 * Shows a read-only list of stations parsed from a JSON asset bundled with the app, and reports
 * the screen to analytics once it is both visible and built. onAttach keeps the activity that
 * serves as context for the asset read and the adapter. onCreateView prepares the header and the
 * list, and onActivityCreated parses the asset and sets the adapter.
 */
package org.aldenex.ui.fragments;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.Gson;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

import org.aldenex.R;
import org.aldenex.adapter.StationsAdapter;
import org.aldenex.model.stations.Stations;
import org.aldenex.model.stations.StationsResult;
import org.aldenex.ui.base.BaseFragment;
import org.aldenex.util.HttpUtil;
import org.aldenex.util.UtilAnalytics;

public class StationsFragment extends BaseFragment {

    private Activity mActivity;
    private RecyclerView recyclerView;


    public static StationsFragment newInstance() {
        StationsFragment stationsFragment = new StationsFragment();
        return stationsFragment;
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof Activity) {
            mActivity = (Activity) context;
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Visibility can change before or after the view exists. This path reports only when the
        // view is ready, while onActivityCreated covers a fragment that was already visible at
        // creation.
        if (isVisibleToUser && mActivity != null && getView() != null) {
            setScreenName(UtilAnalytics.getScreenNameBroadcaster(mActivity));
            initGoogleAnalytics();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_stations, container, false);

        Boolean isTablet = getResources().getBoolean(R.bool.isTablet);

        // Tablets keep the header and set its title; phones hide it.
        if (isTablet) {
            TextView txtTitle = (TextView) view.findViewById(R.id.txtTitle);
            txtTitle.setText(getString(R.string.broadcaster));
        } else {
            RelativeLayout layoutHeader = (RelativeLayout) view.findViewById(R.id.layoutHeader);
            layoutHeader.setVisibility(View.GONE);
        }

        recyclerView = (RecyclerView) view.findViewById(R.id.blog_recycler_view);
        recyclerView.setHasFixedSize(true);//Otimização para rolagem uniforme
        LinearLayoutManager manager = new LinearLayoutManager(mActivity);
        recyclerView.setLayoutManager(manager);

        SwipeRefreshLayout mSwipeRefreshLayout = (SwipeRefreshLayout) view.findViewById(R.id.swipeContainer);
        // The swipe gesture is disabled, so the list is filled once from the asset in
        // onActivityCreated and never refreshed by the user.
        mSwipeRefreshLayout.setEnabled(false);
        mSwipeRefreshLayout.setColorSchemeResources(R.color.colorPrimary, R.color.load2, R.color.load3, R.color.load4);

        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        Gson gson = new Gson();
        // The asset text is parsed with Gson into StationsResult, and its list field is handed to
        // the adapter as it is.
        StationsResult list = gson.fromJson(loadJSONFromAsset(), StationsResult.class);
        final List<Stations> mStations = list.list;
        recyclerView.setAdapter(new StationsAdapter(mActivity, mStations));

        if (getUserVisibleHint()) {
            setScreenName(UtilAnalytics.getScreenNameBroadcaster(mActivity));
            initGoogleAnalytics();
        }
    }

    //Converter o arquivo JSON para String
    public String loadJSONFromAsset() {
        String json = null;
        try {
            // Reads stations.json from the app's assets through the attached activity. On a read
            // failure the stack trace is printed and null is returned instead of text.
            InputStream is = mActivity.getAssets().open("stations.json");
            json = HttpUtil.getStringFromInputStream(is);

        } catch (IOException ex) {
            ex.printStackTrace();
            return null;
        }
        return json;
    }
}
