/*
 * Shows a list parsed from the bible.json asset in a RecyclerView. When an item is tapped, it asks
 * for confirmation and then opens the phone dialer with a number from resource arrays. The
 * analytics screen name is sent when setUserVisibleHint reports the fragment visible, and again
 * once the activity is created. mActivity, set in onAttach, serves as the context for loading the
 * asset, building the adapter and creating the dialogs.
 */
package org.aldenex.ui.fragments;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.gson.Gson;

import org.aldenex.R;
import org.aldenex.adapter.BibleAdapter;
import org.aldenex.interfaces.OnItemClickListener;
import org.aldenex.model.bible.BibleModel;
import org.aldenex.ui.base.BaseFragment;
import org.aldenex.util.UtilAnalytics;
import org.aldenex.util.Utils;

public class BibleFragment extends BaseFragment {

    /**
     * Host activity captured in onAttach; it is null until then, so code using it must run after
     * attachment.
     */
    private Activity mActivity;

    private RecyclerView recyclerView;

    public static BibleFragment newInstance() {
        return new BibleFragment();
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
        if (isVisibleToUser) {
            // The visibility hint can arrive before onAttach, while mActivity is still null. In
            // that case tracking is left to onActivityCreated.
            if (mActivity != null) {
                setScreenName(UtilAnalytics.getScreenNamePhone(mActivity));
                initGoogleAnalytics();
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        //RootView
        View view = inflater.inflate(R.layout.fragment_contact_phone, container, false);

        //RecyclerView
        recyclerView = (RecyclerView) view.findViewById(R.id.blog_recycler_view);
        // The row count does not change the RecyclerView's own size, so layout work is skipped
        // when the data changes.
        recyclerView.setHasFixedSize(true);
        LinearLayoutManager manager = new LinearLayoutManager(mActivity);
        recyclerView.setLayoutManager(manager);

        //SwipeRefresh
        SwipeRefreshLayout mSwipeRefreshLayout = (SwipeRefreshLayout) view.findViewById(R.id.swipeContainer);
        mSwipeRefreshLayout.setEnabled(true);
        // The refresh indicator cycles through these four colors.
        mSwipeRefreshLayout.setColorSchemeResources(R.color.colorPrimary,
                R.color.load2, R.color.load3,
                R.color.load4);

        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Must run after onCreateView because it sets the adapter on recyclerView.
        resultContacPhone();
        setScreenName(UtilAnalytics.getScreenNamePhone(mActivity));
        initGoogleAnalytics();
    }

   private void resultContacPhone() {

        //Get Json from asset
        Gson gson = new Gson();
        // Reads the asset as text; Gson then maps it onto BibleModel, whose mList feeds the
        // adapter.
        String json = Utils.loadJSONFromAsset(mActivity, "bible.json");

        //Parse JSON to BibleModel
        BibleModel bibleModel = gson.fromJson(json, BibleModel.class);

        //Set up recyclerView
        BibleAdapter mContacPhoneAdapter = new BibleAdapter(mActivity, bibleModel.mList);
        mContacPhoneAdapter.setOnItemClickListener(onItemClickListener);
        recyclerView.setAdapter(mContacPhoneAdapter);
    }

    // Trata do evento ao aperta um BibleModel da lista
    private final OnItemClickListener onItemClickListener = new OnItemClickListener() {
        @Override
        public void onItemClick(View view, int position) {

            // The tapped position indexes both arrays, so each array needs at least as many
            // entries as the list has rows, or the lookup throws ArrayIndexOutOfBoundsException.
            final String[] name =  mActivity.getResources().getStringArray(R.array.name_local);
            final String[] phone = mActivity.getResources().getStringArray(R.array.phone_local);

            AlertDialog.Builder builder = new AlertDialog.Builder(mActivity);
            builder.setTitle(getResources().getString(R.string.call_i));
            builder.setMessage(getResources().getString(R.string.confirm_call) + " "
                    + name[position]);

            builder.setPositiveButton(getResources().getString(R.string.yes), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    try {
                        // ACTION_DIAL only opens the dialer with the number filled in; the user
                        // still places the call, so no call permission is needed.
                        Intent call = new Intent(Intent.ACTION_DIAL);
                        call.setData(Uri.parse("tel:" + phone[position]));
                        startActivity(call);
                        dialog.dismiss();
                    } catch (Exception e) {
                        Log.e("BibleFragment", "Could not open dialer", e);
                    }
                }
            });
            builder.setNegativeButton(getResources().getString(R.string.no), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });
            AlertDialog alert = builder.create();
            alert.show();
        }

    };
}
