/*
 * Search screen that reads a query from a text field and opens SearchResultActivity with it. A tap
 * on the search button and the keyboard's search action both check the query first. An empty query
 * leads to a prompt instead of navigation. The presenter is injected in onCreate, attached in
 * onPostCreate and detached in onDestroy, and the location handed to this screen is passed on
 * unchanged.
 */
package org.aldenex.denario.screen.search;

import android.content.Intent;
import android.location.Location;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import javax.inject.Inject;

import org.aldenex.R;
import org.aldenex.databinding.ActivitySearchBinding;
import org.aldenex.denario.base.BaseActivity;
import org.aldenex.denario.screen.search.di.SearchModule;
import org.aldenex.denario.screen.search.result.SearchResultActivity;
import org.aldenex.denario.util.ActivityAnimation;
import org.aldenex.denario.util.Util;

public class SearchActivity extends BaseActivity implements SearchContract.View {

    private ActivitySearchBinding mBinding;

    @Inject
    public SearchContract.Presenter mPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection has to finish here, because onPostCreate calls mPresenter.attach and would
        // fail on a null field.
        onInitInject();
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Runs after onCreate has injected the presenter and inflated the layout, so the presenter
        // sees a complete view.
        mPresenter.attach(this);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Any selected menu item, including the toolbar's up arrow, closes the screen with the
        // right-translate animation.
        finish(ActivityAnimation.TRANSLATE_RIGHT);
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {

        // Finishing with the right-translate animation happens before the default back handling.
        finish(ActivityAnimation.TRANSLATE_RIGHT);
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the view from the presenter so that it keeps no reference to this destroyed
        // activity.
        mPresenter.detachView();
    }

    private void onInitInject() {
        // Builds the search graph with a fresh SearchModule and injects this activity before the
        // view is set up.
        getAppComponent()
                .module(new SearchModule())
                .inject(this);

        onInitView();
    }

    private void onInitView() {
        // Sets the layout and keeps the binding, which every later view access goes through, so
        // this must run before any other method touches mBinding.
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_search);
        mBinding.setListener(this);
        mBinding.includeToolbar.toolbar.setNavigationIcon(R.drawable.ic_keyboard_backspace);
        setUpAppBarToolbar(mBinding.includeToolbar.toolbar, mBinding.includeToolbar.appBar);
        showDisplayHomeAsUpEnabled(true);

        // Makes the keyboard's search action follow the same empty-check-then-navigate path as the
        // search button.
        mBinding.edtSearch.setOnEditorActionListener(onSearch);
    }

    @Override
    public void onClick(View view) {

        if (view.getId() == R.id.btn_search) {
            // Empty or whitespace-only text is rejected here. Other text goes on to showResult.
            if(getSearch().isEmpty()) {

                showSnackBar(mBinding.edtSearch, getString(R.string.enter_a_search));
                mBinding.edtSearch.requestFocus();
                Util.showKeyboard(this, mBinding.edtSearch);
            } else {

                showResult();
            }
        }
    }

    /**
     * Acts only on IME_ACTION_SEARCH, and other editor actions fall through. Every path returns
     * false, so the action is never reported as consumed.
     */
    private TextView.OnEditorActionListener onSearch = (view, actionId, event) -> {

        if (actionId == EditorInfo.IME_ACTION_SEARCH) {

            // For example, input of three spaces trims to an empty string, so the snackbar is
            // shown and focus and keyboard return to the field.
            if (getSearch().isEmpty()) {

                showSnackBar(mBinding.edtSearch, this.getString(R.string.enter_a_search));
                mBinding.edtSearch.requestFocus();
                Util.showKeyboard(this, mBinding.edtSearch);
                return false;
            } else {

                showResult();
            }
        }

        return false;
    };

    private void showResult() {

        // Builds the result intent with the trimmed query under "search" and this screen's own
        // "location" extra, which may be null if the launcher did not supply one.
        Intent i = new Intent(this, SearchResultActivity.class);
        i.putExtra("search", getSearch());
        i.putExtra("location", getLocation());
        startActivity(i, ActivityAnimation.TRANSLATE_LEFT);
    }

    @Override
    public void onLoading(boolean isLoading) {

        // While loading, both inputs are disabled and the progress bar and overlay are shown, and
        // when loading ends all four are reversed.
        mBinding.btnSearch.setEnabled(!isLoading);
        mBinding.edtSearch.setEnabled(!isLoading);
        mBinding.pbLoad.setVisibility(isLoading ? View.VISIBLE : View.GONE);
        mBinding.vwLoading.setVisibility(isLoading ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e, mBinding.getRoot());
    }

    @Override
    public String getSearch() {
        // Trimmed, so leading and trailing whitespace never reaches the empty check or the result
        // screen.
        return mBinding.edtSearch.getText().toString().trim();
    }

    @Override
    public Location getLocation() {
        // Reads the Location that the launching intent stored under "location", and returns null
        // when that extra is absent.
        return getIntent().getParcelableExtra("location");
    }
}
