/*
 * Shows the institutes the user follows and lets the user unfollow one or open its profile.
 * onCreate injects the presenter, builds the views and subscribes to the event bus, then
 * onPostCreate attaches the view and requests the list. An unfollow tap stores its row in
 * mCurrentPosition, and the presenter reads the id through getInstituteId. On success,
 * onUnfollowResponse marks that institute as not followed and posts an InstituteEvent. The bus
 * handler then removes the row at mCurrentPosition, so that index is shared state across the whole
 * round trip.
 */
package org.aldenex.denario.screen.following;

import android.content.Intent;
import android.location.Location;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import org.aldenex.R;
import org.aldenex.databinding.ActivityFollowingBinding;
import org.aldenex.denario.base.BaseActivity;
import org.aldenex.denario.base.BaseAdapter;
import org.aldenex.denario.model.domain.institute.Institute;
import org.aldenex.denario.model.event.InstituteEvent;
import org.aldenex.denario.screen.following.di.FollowingModule;
import org.aldenex.denario.screen.institute.profile.InstituteProfileActivity;
import org.aldenex.denario.util.ActivityAnimation;
import org.aldenex.denario.util.RecyclerViewAnimation;
import org.aldenex.denario.util.listener.OnViewItemClickListener;

public class FollowingActivity extends BaseActivity implements FollowingContract.View {
    private final CompositeDisposable mDisposables = new CompositeDisposable();
    private FollowingAdapter mAdapter;
    private ActivityFollowingBinding mBinding;
    /**
     * Index of the row tapped last, written by both click listeners and read by getInstituteId,
     * onUnfollowResponse and the bus handler; it must still point at the same row when the
     * InstituteEvent arrives.
     */
    private int mCurrentPosition;
    @Inject
    public FollowingContract.Presenter mPresenter;


    /**
     * Reacts only to the unfollow button; the position is stored before the presenter call because
     * the presenter asks for the id straight away.
     */
    private OnViewItemClickListener onViewItemClick = (view, position) -> {
        if (view.getId() == R.id.btn_unfollow) {
            mCurrentPosition = position;
            mPresenter.unfollowInstitute();
        }
    };
    /**
     * Recording the position here means that if an InstituteEvent with isFollowing false arrives,
     * the handler removes this row.
     */
    private BaseAdapter.OnItemClickListener<Institute> onItemClick = (model, position) -> {
        mCurrentPosition = position;
        showInstituteDetail(model.getId());
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must come first because later steps and the bus handler use mPresenter.
        onInitInject();
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Runs after onCreate has built the adapter and bindings, which the presenter callbacks
        // write into.
        fetchData();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        finish(ActivityAnimation.TRANSLATE_RIGHT);
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        finish(ActivityAnimation.TRANSLATE_RIGHT);
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaching makes the presenter's getView checks fail, so late results are dropped;
        // clearing the disposables ends the bus subscription.
        mPresenter.detachView();
        mDisposables.clear();
    }

    private void onInitInject() {
        // Views are built before the bus subscription because the handler uses mAdapter and
        // mBinding.
        getAppComponent().module(new FollowingModule()).inject(this);
        onInitView();
        onInitEventBusObservable();
    }

    private void onInitEventBusObservable() {
        mDisposables.add(getEventBus().toObservable().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> {
                    // Other bus objects are ignored.
                    if (o instanceof InstituteEvent) {
                        InstituteEvent event = (InstituteEvent) o;
                        // A followed institute is added, while an unfollowed one is removed by
                        // index rather than by matching the institute. For example, tapping
                        // unfollow on row 2 removes row 2.
                        if (event.getInstitute().isFollowing()) {
                            mAdapter.addItem(event.getInstitute());
                        } else {
                            mAdapter.removeItem(mCurrentPosition);
                            // When the last row goes, the empty state appears without a retry
                            // button.
                            if (mAdapter.getItemCount() == 0) {
                                mBinding.layoutFailed
                                        .icon(R.drawable.ic_home_gray)
                                        .text(R.string.no_institute_following)
                                        .hideTryAgain()
                                        .show();
                            }
                        }
                    }
                })
        );
    }

    private void onInitView() {
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_following);

        mBinding.includeToolbar.toolbar.setNavigationIcon(R.drawable.ic_keyboard_backspace);
        setUpAppBarToolbar(mBinding.includeToolbar.toolbar, mBinding.includeToolbar.appBar);
        showDisplayHomeAsUpEnabled(true);

        mBinding.rvFollowing.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mAdapter = new FollowingAdapter();
        mAdapter.setOnItemClick(onItemClick);
        mAdapter.setOnViewItemClickListener(onViewItemClick);
        mBinding.rvFollowing.setAdapter(mAdapter);

        // Retrying re-attaches the view and repeats the fetch.
        mBinding.layoutFailed.onClick(view -> fetchData());
    }

    private void fetchData() {
        // The view is attached before each request because the presenter returns early when
        // getView is null.
        mPresenter.attach(this);
        mPresenter.fetchInstitutesFollowing();
    }

    private void updateUi(boolean isLoading) {
        // Any earlier failure message is hidden whenever loading starts or stops.
        mBinding.layoutFailed.hide();

        // The shimmer include is null-checked because the binding may lack it.
        if (mBinding.includeShimmer != null) {
            mBinding.includeShimmer.shimmer.setVisibility(isLoading ? View.VISIBLE : View.GONE);
            if (isLoading) mBinding.includeShimmer.shimmer.startShimmer();
            else mBinding.includeShimmer.shimmer.stopShimmer();
        }
    }

    private void showInstituteDetail(int idInstitute) {
        Intent intent = new Intent(this, InstituteProfileActivity.class);
        // Only the id is sent, wrapped in a new Institute, together with the location this
        // activity received.
        intent.putExtra("institute", new Institute(idInstitute));
        intent.putExtra("location", getLocation());
        startActivity(intent, ActivityAnimation.TRANSLATE_LEFT);
    }

    @Override
    public void onLoading(boolean isLoading) {
        updateUi(isLoading);
    }

    @Override
    public void onError(Throwable error) {
        // When the list is empty, the failure layout with a home icon is passed on; when rows are
        // showing, null is passed and only the root view remains.
        onError(
                error,
                mAdapter.getItemCount() == 0 ? mBinding.layoutFailed.icon(R.drawable.ic_home_gray) : null,
                mBinding.getRoot()
        );
    }

    @Override
    public int getInstituteId() {
        // Throws if mCurrentPosition no longer indexes a row.
        return mAdapter.getItem(mCurrentPosition).getId();
    }

    @Override
    public void onLoadingUnFollow(boolean isLoading) {
        // The progress bar and the overlay view are shown and hidden together.
        mBinding.pbLoad.setVisibility(isLoading ? View.VISIBLE : View.GONE);
        mBinding.vwLoading.setVisibility(isLoading ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onUnfollowResponse() {
        // The adapter's own item is changed in place; the row is removed later by the bus handler,
        // not here.
        Institute institute = mAdapter.getItem(mCurrentPosition);
        institute.setFollowing(false);

        getEventBus().send(new InstituteEvent(institute));
    }

    @Override
    public Location getLocation() {
        // Forwards the location from the launching intent, which is null when the extra is absent.
        return getIntent().getParcelableExtra("location");
    }

    @Override
    public void onInstitutesFollowingResponse(List<Institute> list) {
        // A null or empty list shows the empty state without retry.
        if (list != null && !list.isEmpty()) {
            mAdapter.addData(list);
            mAdapter.animateList(mBinding.rvFollowing, RecyclerViewAnimation.SLIDE_UP);
        } else {
            mBinding.layoutFailed
                    .icon(R.drawable.ic_home_gray)
                    .text(R.string.no_institute_following)
                    .hideTryAgain()
                    .show();
        }
    }

}
