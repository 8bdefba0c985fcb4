/*
 * Shows the help screen. It injects a presenter, sets up the toolbar and a video list, then lets
 * the presenter fetch help content and reports loading and errors through the HelpContract.View
 * callbacks. Injection and layout happen in onCreate, while attaching the view and starting the
 * fetch wait until onPostCreate, so the binding exists before any callback runs. Tapping a list
 * item opens VideosPlayerActivity with that item's video id.
 */
package org.aldenex.denario.screen.help;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import javax.inject.Inject;

import org.aldenex.R;
import org.aldenex.databinding.ActivityHelpBinding;
import org.aldenex.denario.base.BaseActivity;
import org.aldenex.denario.model.domain.help.HelpResponse;
import org.aldenex.denario.screen.help.di.HelpModule;
import org.aldenex.denario.util.ActivityAnimation;
import org.aldenex.legacy.ui.activity.VideosPlayerActivity;

public class HelpActivity extends BaseActivity implements HelpContract.View {

    private ActivityHelpBinding mBinding;

    @Inject
    public HelpContract.Presenter mPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        onInitInject();
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        fetchData();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Any menu item, including the home-as-up arrow, closes the screen with a right-slide
        // animation.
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
        // detachView runs after super.onDestroy(). The presenter's callbacks check getView() for
        // null before touching this activity.
        mPresenter.detachView();
    }

    private void onInitInject() {
        // Fills mPresenter from a HelpModule-backed graph before fetchData in onPostCreate uses
        // it.
        getAppComponent().module(new HelpModule()).inject(this);
        onInitView();
    }

    private void onInitView() {
        // Inflates the layout and keeps the binding that onLoading and onError later use to reach
        // the spinner and the failure layout.
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_help);
        mBinding.includeToolbar.toolbar.setNavigationIcon(R.drawable.ic_keyboard_backspace);
        setUpAppBarToolbar(mBinding.includeToolbar.toolbar, mBinding.includeToolbar.appBar);
        showDisplayHomeAsUpEnabled(true);

        HelpAdapter adapter = new HelpAdapter();
        // Each click opens the player with the clicked item's video id.
        adapter.setListener(item -> {
            showYoutubePlayer(item.getVideoId());
        });
        mBinding.rvHelp.setAdapter(adapter);
    }

    private void fetchData() {
        mPresenter.attach(this);
        mPresenter.fetchHelp();
    }

    //Show VideoPlayer Activity
    private void showYoutubePlayer(String link) {
        Intent intent = new Intent(this, VideosPlayerActivity.class);
        // The extra key is written out as a literal string, so the receiving activity has to read
        // exactly the same key.
        intent.putExtra("org.aldenex.legacy.ui.activity.VideosPlayerActivity.VIDEO_URL_EXTRA", link);
        startActivity(intent);
    }

    @Override
    public void onHelpResponse(HelpResponse response) {

    }

    @Override
    public void onLoading(boolean isLoading) {
        // Every loading change first hides the failure layout, so a previous error view is cleared
        // whether loading starts or stops.
        mBinding.layoutFailed.hide();
        mBinding.pbLoad.setVisibility(isLoading ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onError(Throwable e) {
        // Hands the error and the failure layout, set to the help icon, to the BaseActivity
        // overload.
        onError(e, mBinding.layoutFailed.icon(R.drawable.ic_help_outline));
    }
}
