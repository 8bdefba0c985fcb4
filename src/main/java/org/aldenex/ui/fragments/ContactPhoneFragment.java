/*
 * Shows a pull-to-refresh list of phone contacts loaded through PhoneRequestManager and lets the
 * user open the dialer for one of them. onActivityCreated starts the first load after onCreateView
 * has bound the views that resultContacPhone uses, and each swipe repeats the load. A successful
 * response replaces mPhoneList and installs a fresh ContactPhoneAdapter wired to
 * onItemClickListener. That listener reads the tapped entry from the same list and asks for
 * confirmation in a dialog before building the dial intent.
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
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import java.util.List;

import org.aldenex.R;
import org.aldenex.adapter.ContactPhoneAdapter;
import org.aldenex.interfaces.OnItemClickListener;
import org.aldenex.model.phone.Phone;
import org.aldenex.model.phone.PhoneList;
import org.aldenex.retrofit.PhoneRequestManager;
import org.aldenex.ui.base.BaseFragment;
import org.aldenex.util.UtilAnalytics;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ContactPhoneFragment extends BaseFragment{

    private Activity mActivity;
    private SwipeRefreshLayout mSwipeRefreshLayout;
    private RecyclerView recyclerView;
    /**
     * Holds the list from the last successful load. The click listener indexes it with the adapter
     * position, so it has to be the list the current adapter was built from.
     */
    private List<Phone> mPhoneList;

    public static ContactPhoneFragment newInstance() {
        return new ContactPhoneFragment();
    }

    @Override
    public void onAttach (Context context) {
        super.onAttach(context);
        if(context instanceof Activity){
            mActivity = (Activity) context;
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        // The hint may arrive before attachment, so analytics is only set up once mActivity
        // exists. onActivityCreated sets it up as well.
        if (isVisibleToUser && mActivity != null) {
            setScreenName(UtilAnalytics.getScreenNamePhone(mActivity));
            initGoogleAnalytics();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_contact_phone, container, false);

        recyclerView = (RecyclerView) view.findViewById(R.id.blog_recycler_view);
        recyclerView.setHasFixedSize(true);
        mSwipeRefreshLayout = (SwipeRefreshLayout) view.findViewById(R.id.swipeContainer);
        mSwipeRefreshLayout.setOnRefreshListener(
                new SwipeRefreshLayout.OnRefreshListener() {
                    @Override
                    public void onRefresh() {
                        resultContacPhone();
                    }
                }
        );
        mSwipeRefreshLayout.setColorSchemeResources(R.color.colorPrimary,R.color.load2,R.color.load3,R.color.load4);

        LinearLayoutManager manager = new LinearLayoutManager(mActivity);
        recyclerView.setLayoutManager(manager);
        SwipeRefreshLayout mSwipeRefreshLayout = (SwipeRefreshLayout) view.findViewById(R.id.swipeContainer);
        mSwipeRefreshLayout.setEnabled(true);
        mSwipeRefreshLayout.setColorSchemeResources(R.color.colorPrimary,R.color.load2,R.color.load3,R.color.load4);

        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The first load runs here because resultContacPhone dereferences mSwipeRefreshLayout and
        // recyclerView, which onCreateView has already set by this point.
        resultContacPhone();
        setScreenName(UtilAnalytics.getScreenNamePhone(mActivity));
        initGoogleAnalytics();
    }

    private final OnItemClickListener onItemClickListener =
            new OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    final Phone phone = mPhoneList.get(position);
                    AlertDialog.Builder builder = new AlertDialog.Builder(mActivity);
                    builder.setTitle(getResources().getString(R.string.call_i));
                    builder.setMessage(getResources().getString(R.string.confirm_call) + " " + phone.getName());
                    builder.setPositiveButton(getResources().getString(R.string.yes), new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            try {
                                // ACTION_DIAL opens a dialer with the number filled in but does
                                // not place the call.
                                Intent call = new Intent(Intent.ACTION_DIAL);
                                call.setData(Uri.parse("tel:" + phone.getPhone()));
                                startActivity(call);
                                // If startActivity throws, the exception is caught and this
                                // dismiss is skipped; the catch below closes the dialog instead.
                                dialog.dismiss();
                            } catch (Exception e) {
                                // With no app able to handle ACTION_DIAL, startActivity throws and
                                // control lands here. The failure is reported in a long toast that
                                // names the number.
                                e.printStackTrace();
                                dialog.dismiss();
                                Toast.makeText(mActivity, "No app available to dial " + phone.getPhone(), Toast.LENGTH_LONG).show();
                            }
                        }
                    });
                    builder.setNegativeButton(getResources().getString(R.string.no), new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });
                    AlertDialog alert = builder.create();
                    alert.show();
                }
            };

    private void resultContacPhone(){
        // The refresh indicator is switched on from a runnable posted to the layout's queue, so it
        // runs after the current pass. On the first load, that is after the initial layout.
        mSwipeRefreshLayout.post(
                new Runnable() {
                    @Override
                    public void run() {
                        mSwipeRefreshLayout.setRefreshing(true);
                    }
                }
        );

        PhoneRequestManager.list(getActivity(), new Callback<PhoneList>() {
            @Override
            public void onResponse(Call<PhoneList> call, Response<PhoneList> response) {
                // Only a body with a non-null result replaces the list. An empty body or a null
                // result keeps whatever adapter is already showing. In every case the indicator is
                // stopped.
                if (response.body() != null) {
                    if(response.body().result != null) {
                        mPhoneList = response.body().result;
                        ContactPhoneAdapter mContacPhoneAdapter = new ContactPhoneAdapter(mActivity, mPhoneList);
                        mContacPhoneAdapter.setOnItemClickListener(onItemClickListener);
                        recyclerView.setAdapter(mContacPhoneAdapter);
                    }
                }
                mSwipeRefreshLayout.setRefreshing(false);
            }

            @Override
            public void onFailure(Call<PhoneList> call, Throwable t) {
                // A network failure only stops the indicator; no message is shown and the previous
                // list stays.
                mSwipeRefreshLayout.setRefreshing(false);
            }
        });
    }
}
