/*
 * Shows a vertical list inside a pull-to-refresh container; once the host activity exists, it
 * parses the "bible.json" asset with Gson and attaches a BibleChapterAdapter to the list.
 * Analytics screen names are reported after activity creation and again whenever the fragment
 * becomes visible. The onItemClickListener field uses a list position to read names and phone
 * numbers from string arrays, asks the user to confirm, and opens the dialer. mActivity, captured
 * in onAttach, is the context shared by resource lookups, the layout manager and asset loading.
 */
package org.aldenex.legacy.ui.fragment.bible;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.Gson;

import org.aldenex.R;
import org.aldenex.legacy.adapter.bible.BibleChapterAdapter;
import org.aldenex.legacy.interfaces.OnItemClickListener;
import org.aldenex.legacy.model.bible.BibleModel;
import org.aldenex.legacy.ui.base.BaseFragment;
import org.aldenex.legacy.util.UtilAnalytics;
import org.aldenex.legacy.util.Utils;

public class BibleFragment extends BaseFragment {

    private Activity mActivity;
    private RecyclerView recyclerView;

    /**
     * The position indexes both name_local and phone_local, so the two arrays must keep the same
     * order and length. For position 2, the message shows name_local[2] and Yes dials
     * phone_local[2].
     */
    private final OnItemClickListener onItemClickListener = new OnItemClickListener() {
        @Override
        public void onItemClick(View view, final int position) {
            String[] stringArray = mActivity.getResources().getStringArray(R.array.name_local);
            // Declared final so the Yes listener can read it later. The array is fetched when the
            // dialog is built, not when Yes is pressed.
            final String[] phone = mActivity.getResources().getStringArray(R.array.phone_local);
            AlertDialog.Builder builder = new AlertDialog.Builder(mActivity);
            builder.setTitle(getResources().getString(R.string.call_i));
            // An out-of-range position throws here, before any dialog is shown; an out-of-range
            // phone index would instead throw inside the try below and be caught.
            builder.setMessage(getResources().getString(R.string.confirm_call) + " " + stringArray[position]);

            builder.setPositiveButton(getResources().getString(R.string.yes), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    try {

                        Intent intent = new Intent(Intent.ACTION_DIAL);
                        // The "tel:" scheme makes ACTION_DIAL open the dialer with the number
                        // filled in; the user still places the call.
                        intent.setData(Uri.parse("tel:" + phone[position]));

                        // This throws when no app handles ACTION_DIAL. The catch block then logs
                        // the error and closes the dialog.
                        startActivity(intent);
                        dialog.dismiss();
                    } catch (Exception e) {
                        Log.e("BibleFragment", "No app available to dial", e);
                        dialog.dismiss();
                    }
                }
            });

            builder.setNegativeButton(getResources().getString(R.string.no), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });

            AlertDialog alertDialog = builder.create();
            alertDialog.show();
        }
    };


    public BibleFragment() {
        // Required empty public constructor
    }


    public static BibleFragment newInstance() {
        return new BibleFragment();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Only an Activity context is stored; otherwise mActivity stays null, which
        // setUserVisibleHint checks before reporting.
        if (context instanceof Activity) {
            mActivity = (Activity) context;
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // setUserVisibleHint may be called before onAttach, so analytics waits until a context is
        // stored.
        if (isVisibleToUser && mActivity != null) {
            setScreenName(UtilAnalytics.getScreenNamePhone(mActivity));
            initGoogleAnalytics();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_contact_phone, container, false);

        recyclerView = (RecyclerView) view.findViewById(R.id.blog_recycler_view);
        // Tells the RecyclerView that adapter changes do not alter its own size, so it can skip
        // relayout of itself.
        recyclerView.setHasFixedSize(true);

        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(mActivity);
        recyclerView.setLayoutManager(layoutManager);

        SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout)view.findViewById(R.id.swipeContainer);

        swipeRefreshLayout.setEnabled(true);
        // The four colour resources cycle in the refresh spinner.
        swipeRefreshLayout.setColorSchemeResources(R.color.colorPrimary, R.color.load2, R.color.load3, R.color.load4);

        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs after onCreateView, so recyclerView is already assigned when the adapter is set on
        // it.
        resultContacPhone();
        setScreenName(UtilAnalytics.getScreenNamePhone(mActivity));
        initGoogleAnalytics();
    }

    /**
     * Reads the asset text through Utils.loadJSONFromAsset and maps it onto BibleModel with Gson,
     * then builds the adapter from getActivity() and sets it on the list from onCreateView.
     */
    private void resultContacPhone() {
        Gson gson = new Gson();
        BibleModel bibleModel = gson.fromJson(Utils.loadJSONFromAsset(mActivity, "bible.json"), BibleModel.class);

        BibleChapterAdapter bibleChapterAdapter = new BibleChapterAdapter(getActivity(), null);
        recyclerView.setAdapter(bibleChapterAdapter);

    }

}
