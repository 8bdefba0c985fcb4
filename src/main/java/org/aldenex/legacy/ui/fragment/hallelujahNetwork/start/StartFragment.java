/*
 * Builds the start screen from three station lists: my location (vertical), played recently
 * (horizontal) and favorites (vertical, reorderable by drag). The fragment is the View of a
 * StartPresenter it creates itself. onCreateView connects each RecyclerView to its adapter,
 * registers the fragment as the adapters' listener, and only then asks the presenter for stations.
 * The presenter sends back lists, empty states and single-station changes through the View
 * callbacks. Adapter clicks, moves and the favorites popup menu go to the presenter unchanged. An
 * empty section's list is hidden, and it animates back in when data next arrives.
 */
package org.aldenex.legacy.ui.fragment.hallelujahNetwork.start;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.PopupMenu;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import org.aldenex.R;
import org.aldenex.databinding.FragmentStartBinding;
import org.aldenex.legacy.adapter.hallelujahNetwork.HallelujaStationAdapterListener;
import org.aldenex.legacy.adapter.hallelujahNetwork.HallelujahStationAdapter;
import org.aldenex.legacy.adapter.hallelujahNetwork.start.StartFavoritesAdapter;
import org.aldenex.legacy.adapter.hallelujahNetwork.start.StartMyLocationAdapter;
import org.aldenex.legacy.adapter.hallelujahNetwork.start.StartPlayedRecentlyAdapter;
import org.aldenex.legacy.model.hallelujahNetwork.HallelujahStation;
import org.aldenex.legacy.ui.base.BaseFragment;
import org.aldenex.legacy.util.MyAnimationUtils;

/**
 * Serves as the presenter's View and as the listener for all three adapters, so every user action
 * on a station item passes through here to mPresenter.
 */
public class StartFragment extends BaseFragment implements StartContract.View, HallelujaStationAdapterListener {

    /**
     * Set again on every onCreateView, so the callbacks below always work on the most recent
     * layout.
     */
    private FragmentStartBinding mBinding;

    /**
     * A new presenter is created on every onCreateView. The previous one is detached first so that
     * its subscriptions stop calling this view.
     */
    private StartContract.Presenter mPresenter;
    private StartPlayedRecentlyAdapter mPlayedRecentlyAdapter;
    private StartMyLocationAdapter mMyLocationAdapter;
    private StartFavoritesAdapter mFavoritesAdapter;

    public StartFragment() {
        // Required empty public constructor
    }

    /**
     * Attaches an empty argument Bundle; the fragment reads no arguments.
     */
    public static StartFragment newInstance() {

        StartFragment fragment = new StartFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // inflate view
        mBinding = FragmentStartBinding.inflate(inflater, container, false);
        Context context = getContext();

        // initialize presenter
        if (mPresenter != null) {
            // Disposes the old presenter's stream subscriptions and clears its view reference.
            // Without this, a recreated view would receive duplicate callbacks.
            mPresenter.detachView();
        }
        mPresenter = new StartPresenter();
        // Must run before getStations below, because attach creates the interactor and the
        // disposable list that getStations uses.
        mPresenter.attach(this, context);

        // setup my location stations recycler view
        mBinding.rvMyLocationStations.setLayoutManager(new LinearLayoutManager(context));
        // Nested scrolling is turned off so the list scrolls with the enclosing layout instead of
        // on its own.
        mBinding.rvMyLocationStations.setNestedScrollingEnabled(false);
        // A null item animator removes RecyclerView's default change animations. Single-station
        // play/pause updates then redraw in place without a flash.
        mBinding.rvMyLocationStations.setItemAnimator(null);

        // setup my location stations adapter
        mMyLocationAdapter = new StartMyLocationAdapter();
        mMyLocationAdapter.setListener(this);
        mBinding.rvMyLocationStations.setAdapter(mMyLocationAdapter);

        // setup played recently stations recycler view
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false);
        mBinding.rvPlayedRecently.setLayoutManager(linearLayoutManager);
        mBinding.rvPlayedRecently.setNestedScrollingEnabled(false);
        mBinding.rvPlayedRecently.setItemAnimator(null);

        // setup played recently stations adapter
        mPlayedRecentlyAdapter = new StartPlayedRecentlyAdapter();
        mPlayedRecentlyAdapter.setListener(this);
        mBinding.rvPlayedRecently.setAdapter(mPlayedRecentlyAdapter);

        // setup favorite stations recycler view
        mBinding.rvFavorites.setLayoutManager(new LinearLayoutManager(context));
        mBinding.rvFavorites.setNestedScrollingEnabled(false);
        mBinding.rvFavorites.setItemAnimator(null);

        // setup favorite stations adapter
        mFavoritesAdapter = new StartFavoritesAdapter();
        mFavoritesAdapter.setListener(this);
        mBinding.rvFavorites.setAdapter(mFavoritesAdapter);

        // enable drag to reorder favorite stations
        FavoriteItemTouchHelperCallback favoriteItemTouchHelperCallback = new FavoriteItemTouchHelperCallback(mFavoritesAdapter);
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(favoriteItemTouchHelperCallback);
        itemTouchHelper.attachToRecyclerView(mBinding.rvFavorites);

        // Gives the adapter a way to start a drag on a given view holder, so drags begin from
        // whatever control the adapter wires, not just a long press.
        mFavoritesAdapter.setDragStartListener(itemTouchHelper::startDrag);

        // get stations
        mPresenter.getStations();

        // return view
        return mBinding.getRoot();
    }

    @Override
    public void onMyLocationStationsUpdated(List<HallelujahStation> hallelujahStations) {

        // update my location adapter and show animation
        mMyLocationAdapter.onStationsUpdated(hallelujahStations);
        showAnimationMyLocation();
    }

    /**
     * Animates only when the list is not visible, which happens on the first load or after
     * onStationsEmpty hid it. Later updates only refresh the adapter, so the label and list do not
     * replay their entrance each time.
     */
    private void showAnimationMyLocation() {

        // check if we need to show animation for my location
        boolean needToShowAnimation = mBinding.rvMyLocationStations.getVisibility() != View.VISIBLE;

        if (needToShowAnimation) {

            // show animation
            MyAnimationUtils.translateShow(mBinding.tvMyLocationLabel, getContext(), null, null);
            MyAnimationUtils.upShowView(mBinding.rvMyLocationStations, getContext(), null, null);
            // The no-location warning may have been shown by an earlier empty state; it is hidden
            // once stations exist.
            mBinding.tvNoMyLocationWarning.setVisibility(View.GONE);
        }
    }

    private void showAnimationRecentlyStationReady() {

        // check if we need to show animation for played recently stations
        boolean needToShowAnimation = mBinding.rvPlayedRecently.getVisibility() != View.VISIBLE;

        if (needToShowAnimation) {

            // show animation
            MyAnimationUtils.translateShow(mBinding.tvPlayedRecently, getContext(), null, null);
            // Unlike the vertical sections, this horizontal list slides in from the side.
            MyAnimationUtils.leftShowView(mBinding.rvPlayedRecently, getContext(), null);
            mBinding.tvNoPlayedRecentlyWarning.setVisibility(View.GONE);
        }
    }

    private void showFavoritesStationsReady() {

        // check if we need to show animation for favorite stations
        boolean needToShowAnimation = mBinding.rvFavorites.getVisibility() != View.VISIBLE;

        if (needToShowAnimation) {

            // show animation
            MyAnimationUtils.translateShow(mBinding.tvFavoritesLabel, getContext(), null, null);
            MyAnimationUtils.upShowView(mBinding.rvFavorites, getContext(), null, null);
            mBinding.tvNoFavoriteWarning.setVisibility(View.GONE);
        }
    }

    /**
     * Shows the throwable's message if it has one. TextUtils.isEmpty is true for both null and "",
     * so a failure without a message shows nothing; the spinner has already been hidden by
     * onGettingStations(false).
     */
    @Override
    public void onGetStationsFailed(Throwable throwable) {

        // get error message
        String errorMessage = throwable.getMessage();

        // check if error message is not empty
        boolean isErrorMessageVisible = !TextUtils.isEmpty(errorMessage);

        if (isErrorMessageVisible) {

            // show error message
            showMessage(errorMessage);
        }
    }

    @Override
    public void onGettingStations(boolean isGettingStations) {

        // check if we are getting stations
        if (isGettingStations) {

            // show loading spinner
            onLoad(mBinding.pbLoading, true);

        } else {

            // hide loading spinner
            onLoad(mBinding.pbLoading, false);
        }
    }

    /**
     * Called twice per play/pause change, once for the previous station and once for the new one.
     * Only the my-location adapter is refreshed.
     */
    @Override
    public void onPlayPauseStationUpdated(HallelujahStation hallelujahStation) {

        // check if the adapter is available
        boolean adapterAvailable = mMyLocationAdapter != null;

        if (adapterAvailable) {

            mMyLocationAdapter.onStationUpdated(hallelujahStation);
        }

    }

    /**
     * Called for each favorite toggle before the presenter refreshes the favorites section. Only
     * the my-location adapter gets the single-station update here.
     */
    @Override
    public void onFavoriteStationUpdated(HallelujahStation hallelujahStation) {

        // update adapter
        mMyLocationAdapter.onStationUpdated(hallelujahStation);
    }

    @Override
    public void onPlayedRecentlyStationsUpdated(List<HallelujahStation> hallelujahStations) {

        // update played recently adapter and show animation
        mPlayedRecentlyAdapter.onStationsUpdated(hallelujahStations);
        showAnimationRecentlyStationReady();
    }

    @Override
    public void onFavoriteStationsUpdated(List<HallelujahStation> hallelujahStations) {

        // update favorites adapter and show animation
        mFavoritesAdapter.onStationsUpdated(hallelujahStations);
        showFavoritesStationsReady();
    }

    /**
     * Hides the my-location list and shows its warning and label.
     */
    @Override
    public void onMyLocationStationsEmpty() {

        RecyclerView recyclerView = mBinding.rvMyLocationStations;
        TextView warningView = mBinding.tvNoMyLocationWarning;
        TextView labelView = mBinding.tvMyLocationLabel;

        onStationsEmpty(recyclerView, warningView, labelView);
    }

    /**
     * Sets the list to GONE, so the next non-empty update for the same section sees it as not
     * visible and runs its entrance animation again. The label stays visible so the section is
     * still named above the warning.
     */
    private void onStationsEmpty(RecyclerView recyclerView, TextView expandView, TextView labelView) {

        // hide the list and show the warning and label
        recyclerView.setVisibility(View.GONE);
        expandView.setVisibility(View.VISIBLE);
        labelView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onPlayedRecentlyStationsEmpty() {

        // show empty state for played recently stations
        onStationsEmpty(
                mBinding.rvPlayedRecently,
                mBinding.tvNoPlayedRecentlyWarning,
                mBinding.tvPlayedRecently);
    }

    @Override
    public void onFavoriteStationsEmpty() {

        // show empty state for favorite stations
        onStationsEmpty(
                mBinding.rvFavorites,
                mBinding.tvNoFavoriteWarning,
                mBinding.tvFavoritesLabel);
    }

    @Override
    public void onDestroy() {
        // Disposes every presenter subscription and drops the presenter's reference to this
        // fragment before the base class tears down.
        mPresenter.detachView();
        super.onDestroy();
    }

    @Override
    public void onStationFavoriteClicked(HallelujahStation hallelujahStation) {

        // inform presenter
        mPresenter.onFavoriteButtonStationClicked(hallelujahStation);
    }

    /**
     * A tap on the station body is handled by the presenter the same way as the play/pause button.
     */
    @Override
    public void onStationClicked(HallelujahStation hallelujahStation) {

        // inform presenter
        mPresenter.onStationClicked(hallelujahStation);
    }

    @Override
    public void onStationPlayAndPauseClicked(HallelujahStation hallelujahStation) {

        // inform presenter
        mPresenter.onPlayAndPauseStationClicked(hallelujahStation);
    }

    /**
     * Receives the favorites list in its new order after a drag, so the presenter can persist the
     * indexes.
     */
    @Override
    public void onStationsMoved(List<HallelujahStation> hallelujahStations) {

        // inform presenter
        mPresenter.onStationFavoriteMoved(hallelujahStations);
    }

    /**
     * Shows the favorites overflow menu anchored to the tapped view. Its only handled action,
     * remove, reuses the favorite toggle, so removal follows the same presenter and interactor
     * path as the favorite button.
     */
    @Override
    public void onMoreClicked(HallelujahStationAdapter.ViewHolder viewHolder, View viewClicked, final HallelujahStation hallelujahStation) {

        Context context = getContext();

        // getContext is null when the fragment is not attached. In that case the tap is ignored
        // and no menu is built.
        if (context != null) {

            PopupMenu popupMenu = new PopupMenu(context, viewClicked);
            popupMenu.getMenuInflater().inflate(R.menu.favorite_more_menu, popupMenu.getMenu());

            popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                @Override
                public boolean onMenuItemClick(MenuItem menuItem) {

                    switch (menuItem.getItemId()) {
                        case R.id.action_remove:
                            mPresenter.onFavoriteButtonStationClicked(hallelujahStation);

                            // True marks the item as handled; any other menu id falls through and
                            // returns false.
                            return true;
                    }

                    return false;
                }
            });

            popupMenu.show();
        }

    }

}
