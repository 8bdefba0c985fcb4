/*
 * Shows a list of phone contacts fetched over the network in a pull-to-refresh list, and offers to
 * open the dialer for a tapped entry. resultContactPhone drives each load: it turns the spinner
 * on, checks connectivity, requests the list through PhoneRequestManager and hands the result to
 * setPhones. setPhones rebuilds the adapter and toggles the warning and retry button. mPhoneList
 * holds the list the adapter was last given, and the click listener reads from it by position, so
 * the two must stay in step. Loads start when the activity is created, on a swipe and on the retry
 * button.
 */
package org.aldenex.legacy.ui.fragment;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.util.List;

import org.aldenex.R;
import org.aldenex.legacy.adapter.ContactPhoneAdapter;
import org.aldenex.legacy.interfaces.OnItemClickListener;
import org.aldenex.legacy.model.phone.Phone;
import org.aldenex.legacy.model.phone.PhoneList;
import org.aldenex.legacy.retrofit.PhoneRequestManager;
import org.aldenex.legacy.ui.base.BaseFragment;
import org.aldenex.legacy.util.UtilAnalytics;
import org.aldenex.legacy.util.Utils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ContactPhoneFragment extends BaseFragment{

        /**
         * The warning text and the retry button always share one visibility: shown when there is
         * no list to display, hidden otherwise.
         */
        private TextView messageWarning;
        private Button btTryAgain;

        private RecyclerView recyclerView;
        private SwipeRefreshLayout mSwipeRefreshLayout;

        private Activity mActivity;
        private List<Phone> mPhoneList;

        public static ContactPhoneFragment newInstance() {
            return new ContactPhoneFragment();
        }

        public ContactPhoneFragment() {
        }

        /**
         * Keeps the host activity for the adapter, the dialog and analytics; it stays null if the
         * context is not an Activity.
         */
        @Override
        public void onAttach(Context context) {
            super.onAttach(context);
            if (context instanceof Activity) {
                this.mActivity = (Activity) context;
            }
        }


        /**
         * This can run before onAttach, so the screen name is only logged once an activity is
         * held.
         */
        @Override
        public void setUserVisibleHint(boolean isVisibleToUser) {
            super.setUserVisibleHint(isVisibleToUser);
            if (isVisibleToUser) {
                if (mActivity != null) {
                    setScreenName(UtilAnalytics.getScreenNamePhone(mActivity));
                    initGoogleAnalytics();
                }
            }
        }


        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            View view = inflater.inflate(R.layout.fragment_contact_phone, container, false);
            recyclerView = (RecyclerView) view.findViewById(R.id.blog_recycler_view);
            recyclerView.setHasFixedSize(true);

            mSwipeRefreshLayout = view.findViewById(R.id.swipeContainer);
            // Swiping reruns the whole load, which replaces the current list rather than appending
            // to it.
            mSwipeRefreshLayout.setOnRefreshListener(this::resultContactPhone);
            mSwipeRefreshLayout.setEnabled(true);
            mSwipeRefreshLayout.setColorSchemeResources(R.color.colorPrimary, R.color.load2, R.color.load3, R.color.load4);

            LinearLayoutManager recyclerViewLayoutManager = new LinearLayoutManager(mActivity);
            recyclerView.setLayoutManager(recyclerViewLayoutManager);

            messageWarning = (TextView) view.findViewById(R.id.messageWarning);
            btTryAgain = (Button) view.findViewById(R.id.btTryAgain);
            btTryAgain.setOnClickListener(v -> resultContactPhone());
            return view;
        }

        @Override
        public void onActivityCreated(Bundle savedInstanceState) {
            super.onActivityCreated(savedInstanceState);
            // The first load starts here, after the view exists, because resultContactPhone
            // touches the swipe layout and the recycler view.
            resultContactPhone();
            setScreenName(UtilAnalytics.getScreenNamePhone(mActivity));
            initGoogleAnalytics();
        }

    /**
     * Without a connection no request is made; setPhones(null) clears the list and shows the
     * warning and the retry button.
     */
    private void resultContactPhone(){
            setRefreshing(true);
            if(!Utils.checkConnection(getContext())) {
                setRefreshing(false);
                setPhones(null);
            } else{
            PhoneRequestManager.list(getActivity(), new Callback<PhoneList>(){
                    @Override
                    public void onResponse(Call<PhoneList> call, Response<PhoneList> response) {
                        // A response without a body or without a result keeps whatever list is
                        // already shown; only the spinner is stopped.
                        if(response.body() != null && response.body().result != null){
                            setPhones(response.body().result);
                        }
                        setRefreshing(false);
                    }
                    @Override
                    public void onFailure(Call<PhoneList> call, Throwable t) {
                        // A failed request clears the list like the offline case, so the retry
                        // button appears.
                        setRefreshing(false);
                        setPhones(null);
                    }
                });
            }
    }

    /**
     * A new adapter is built on every call instead of updating the old one. Example: a list of 3
     * phones gives GONE, while null or an empty list gives VISIBLE for both the warning and the
     * retry button.
     */
    private void setPhones(List<Phone> list ){
            mPhoneList = list;
            ContactPhoneAdapter contactPhoneAdapter = new ContactPhoneAdapter(mActivity, mPhoneList);
            contactPhoneAdapter.setOnItemClickListener(onItemClickListener);
            recyclerView.setAdapter(contactPhoneAdapter);
            int visibility = list != null && list.size() != 0 ? View.GONE : View.VISIBLE;
            messageWarning.setVisibility(visibility);
            btTryAgain.setVisibility(visibility);
        }

        private void setRefreshing(final boolean refreshing){
            // The change is posted to the layout's queue, so it runs on the UI thread after layout
            // work already queued, including when called right after the view is created.
            mSwipeRefreshLayout.post(() -> mSwipeRefreshLayout.setRefreshing(refreshing));
        }

        private final OnItemClickListener onItemClickListener = new OnItemClickListener() {
            @Override
            public void onItemClick(View view, final int position) {
                // position indexes mPhoneList, the same list the adapter was built from in
                // setPhones.
                final Phone item = mPhoneList.get(position);
                AlertDialog.Builder dlgAlert  = new AlertDialog.Builder(mActivity);
                dlgAlert.setTitle(getResources().getString(R.string.call_i));
                dlgAlert.setMessage(getResources().getString(R.string.confirm_call) + " " + item.getName() );
                dlgAlert.setPositiveButton(getResources().getString(R.string.yes),
                        (dialog, which) -> {
                            try {
                                // ACTION_DIAL only opens the dialer with the number filled in; the
                                // user still places the call, so no call permission is needed.
                                Intent callIntent = new Intent(Intent.ACTION_DIAL);
                                callIntent.setData(Uri.parse("tel:" + item.getPhone()));
                                startActivity(callIntent);
                                dialog.dismiss();
                            } catch (Exception e) {
                                Log.e("ContactPhoneFragment", "Unable to open the dialer", e);
                                dialog.dismiss();
                            }
                        });
                dlgAlert.setNegativeButton(getResources().getString(R.string.no), (dialog, which) -> dialog.dismiss());
                dlgAlert.create().show();
            }
        };
    }
