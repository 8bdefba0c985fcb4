/*
 * Shows the terms-and-conditions screen. onCreate injects the presenter through an activity
 * subcomponent and builds the toolbar layout. onPostCreate then attaches this view to the
 * presenter and asks it to fetch the terms. The presenter reports back through onLoading, onError
 * and onTermsResponse, which toggle the progress bar, show the failure layout or put the response
 * text into the text view. Both close paths finish with a right-translate animation, and onDestroy
 * detaches the view from the presenter.
 */
package org.aldenex.denario.screen.terms;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import javax.inject.Inject;

import org.aldenex.R;
import org.aldenex.databinding.ActivityTermsBinding;
import org.aldenex.denario.base.BaseActivity;
import org.aldenex.denario.model.domain.terms.TermsResponse;
import org.aldenex.denario.screen.terms.di.TermsModule;
import org.aldenex.denario.util.ActivityAnimation;

public class TermsActivity extends BaseActivity implements TermsContract.View {

    private ActivityTermsBinding mBinding;

    @Inject
    public TermsContract.Presenter mPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Injection runs first and then calls onInitView, so both mPresenter and mBinding exist by
        // the time onPostCreate fetches.
        onInitInject();
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);

        // The fetch waits until onCreate has finished because onLoading writes to mBinding as soon
        // as the request starts.
        fetchData();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Every menu item, not only the home arrow, closes the screen here, and the superclass
        // handler still runs afterwards.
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

        mPresenter.detachView();
    }

    private void onInitInject() {
        getAppComponent()
                .module(new TermsModule())
                .inject(this);

        onInitView();
    }

    private void onInitView() {
        mBinding =
                DataBindingUtil.setContentView(this, R.layout.activity_terms);

        mBinding.includeToolbar.toolbar.setTitle(R.string.terms_and_conditions);
        mBinding.includeToolbar.toolbar.setNavigationIcon(
                R.drawable.ic_keyboard_backspace);

        setUpAppBarToolbar(mBinding.includeToolbar.toolbar, mBinding.includeToolbar.appBar);

        showDisplayHomeAsUpEnabled(true);
    }

    private void fetchData() {
        mPresenter.attach(this);

        mPresenter.fetchTerms();
    }

    @Override
    public void onLoading(boolean loading) {
        // The failure layout is hidden on every loading change, both when a fetch starts and when
        // it ends.
        mBinding.layoutFailed.hide();
        mBinding.pbLoad.setVisibility(loading ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onError(Throwable error) {
        onError(error, mBinding.layoutFailed.icon(R.drawable.ic_description));
    }

    @Override
    public void onTermsResponse(TermsResponse termsResponse) {
        // A null response leaves the text view as it was rather than clearing it.
        if (termsResponse != null) {
            mBinding.txtTerms.setText(termsResponse.text);
        }
    }
}
