/*
 * Shows a refreshable list of podcasts and opens a detail screen when an item is tapped. onCreate
 * injects the presenter, and only then builds the views and attaches itself, so the presenter
 * exists before attach and the view is attached before onPostCreate asks for the first fetch. Both
 * the first fetch and a swipe-to-refresh go through the presenter. The presenter then calls back
 * into onLoading to drive the spinner and into onPodcastResponse to fill the list.
 */
package org.aldenex.screen.podcast.list;

import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.util.List;

import javax.inject.Inject;

import org.aldenex.R;
import org.aldenex.base.BaseActivity;
import org.aldenex.databinding.ActivityPodcastBinding;
import org.aldenex.model.domain.podcast.Podcast;
import org.aldenex.screen.podcast.detail.PodcastDetailActivity;
import org.aldenex.screen.podcast.list.di.PodcastModule;

public class PodcastActivity extends BaseActivity
        implements PodcastContract.View {

    @Inject
    public PodcastContract.Presenter mPresenter;

    private ActivityPodcastBinding mBinding;

    /**
     * The lambda reads mPresenter only when a refresh fires, so it is safe to build it before
     * injection has set the field.
     */
    private SwipeRefreshLayout.OnRefreshListener onRefresh =
            () ->
                mPresenter
                        .fetchPodcasts();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        onInitInject();
    }

    @Override
    public void onInitInject() {
        // Injection has to run before onInitView, which calls attach on the presenter.
        getAppComponent()
                .module(new PodcastModule())
                .inject(this);
        onInitView();
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // The first fetch runs here, after onCreate has attached the view; the presenter does
        // nothing while no view is attached.
        mPresenter
                .fetchPodcasts();
    }

    @Override
    public void onInitView() {
        mBinding =
                bindView(R.layout.activity_podcast);
        toolbar(mBinding.includeToolbar.toolbar)
                .title(R.string.podcast)
                .icon(R.mipmap.ic_apps_white_36dp)
                .builder();
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mBinding.swipeContainer.setColorSchemeResources(R.color.blue, R.color.orange, R.color.red, R.color.colorPrimary);
        mBinding.swipeContainer.setOnRefreshListener(onRefresh);
        // Attaching last means a response cannot arrive before the binding, RecyclerView and
        // refresh listener exist.
        mPresenter
                .attach(this);
    }

    @Override
    public void onLoading(boolean isLoading) {
        mBinding
                .swipeContainer
                .setRefreshing(isLoading);
    }

    @Override
    public void onPodcastResponse(List<Podcast> list) {
        // Each response builds a new adapter and replaces the old one, so the list shows only the
        // latest result.
        PodcastAdapter podcastAdapter
                = new PodcastAdapter(list);
        podcastAdapter
                .itemClick((view, podcast, i) -> {
                    Intent intent =
                            new Intent(this, PodcastDetailActivity.class);
                    // The detail screen receives the tapped podcast under the "podcast" extra key.
                    intent
                            .putExtra("podcast", podcast);
                    startActivity(intent, ActivityAnimation.TRANSLATE_FADE);
                });
        mBinding
                .recyclerView
                .setAdapter(podcastAdapter);
    }

    @Override
    public void onError(Throwable e) {

    }
}
