/*
 * Shows the account's credit cards in a list, lets the user delete one after a confirmation
 * dialog, and opens a registration screen from the add button. onCreate injects the presenter and
 * builds the views, and onPostCreate attaches this view and requests the cards. The presenter
 * reports back through onLoading, onAccountCreditCardResponse, onDeleteCreditCardResponse and
 * onError. The row chosen for deletion is kept in mCurrentPosition, and the presenter reads it
 * back through getIdCreditCard when the delete runs.
 */
package org.aldenex.denario.screen.creditcard;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.List;

import javax.inject.Inject;

import org.aldenex.R;
import org.aldenex.databinding.ActivityCreditCardBinding;
import org.aldenex.denario.base.BaseActivity;
import org.aldenex.denario.model.domain.creditcard.CreditCard;
import org.aldenex.denario.screen.creditcard.di.CreditCardModule;
import org.aldenex.denario.screen.creditcard.register.CreditCardRegisterActivity;
import org.aldenex.denario.util.ActivityAnimation;
import org.aldenex.denario.util.RecyclerViewAnimation;
import org.aldenex.denario.util.listener.EndlessScrollListener;
import org.aldenex.denario.util.listener.OnScrollLiveo;
import org.aldenex.denario.util.listener.OnViewItemClickListener;

public class CreditCardActivity extends BaseActivity implements CreditCardContract.View {

    private ActivityCreditCardBinding mBinding;
    private CreditCardAdapter mAdapter;

    /**
     * Adapter position of the row whose delete button was last tapped; onViewItemClick sets it
     * before the dialog opens, and getIdCreditCard and onDeleteCreditCardResponse read it.
     */
    private int mCurrentPosition;

    @Inject
    public CreditCardContract.Presenter mPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        onInitInject();
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // The fetch waits until onPostCreate so that injection and the layout built in onCreate
        // are done before the presenter calls back into the views.
        fetchData();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Every menu item, including the toolbar's back arrow, closes the screen with the
        // right-slide animation.
        finish(ActivityAnimation.TRANSLATE_RIGHT);
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaching stops the presenter from reporting into this finished activity; its callbacks
        // check getView for null.
        mPresenter.detachView();
    }

    private void onInitInject() {
        // Installs CreditCardModule on the app component and sets mPresenter before the view setup
        // that follows.
        getAppComponent().module(
                new CreditCardModule()).inject(this);
        onInitView();
    }

    private void onInitView() {

        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_credit_card);
        mBinding.setListener(this);

        mBinding.includeToolbar.toolbar.setNavigationIcon(R.drawable.ic_keyboard_backspace);
        setUpAppBarToolbar(mBinding.includeToolbar.toolbar, mBinding.includeToolbar.appBar);
        showDisplayHomeAsUpEnabled(true);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        mBinding.recyclerView.setLayoutManager(layoutManager);

        mAdapter = new CreditCardAdapter();
        mAdapter.setOnViewItemClickListener(onViewItemClick);
        mBinding.recyclerView.setAdapter(mAdapter);

        // Hides or shows the add button as the endless scroll listener calls onHide and onShow.
        mBinding.recyclerView.addOnScrollListener(new EndlessScrollListener(new OnScrollLiveo() {
            @Override
            public void onHide() {
                mBinding.fabAdd.hide();
            }

            @Override
            public void onShow() {
                mBinding.fabAdd.show();
            }
        }, layoutManager));

        // Retry on the failure layout re-attaches and fetches again, the same way the first load
        // does.
        mBinding.layoutFailed.onClick(view -> fetchData());
    }

    private void fetchData() {
        // Attaching before each fetch makes sure getView is set, since the presenter returns early
        // when it has no view.
        mPresenter.attach(this);
        mPresenter.fetchAccountCreditCards();
    }

    /**
     * Hides the add button while a request runs and shows it afterwards, and clears the failure
     * layout in both cases, so a retry or delete removes an earlier error or empty message. The
     * presenter calls onLoading(false) before the response callback, so
     * onAccountCreditCardResponse can still hide the button again when there are two or more
     * cards.
     */
    private void updateUi(boolean isLoading) {

        if (isLoading) {
            mBinding.fabAdd.hide();
        } else {
            mBinding.fabAdd.show();
        }

        mBinding.layoutFailed.hide();

        mBinding.pbLoad.setVisibility(isLoading ? View.VISIBLE : View.GONE);
        mBinding.vwLoading.setVisibility(isLoading ? View.VISIBLE : View.GONE);
    }

    private void showCreditCardRegister() {
        Intent intent = new Intent(this, CreditCardRegisterActivity.class);
        startActivityForResult(intent, 0, ActivityAnimation.TRANSLATE_LEFT);
    }

    private void showDeleteConfirmation() {
        new AlertDialog.Builder(this)
                .setMessage(R.string.question_delete_credit_card)
                .setPositiveButton(R.string.delete, (dialogInterface, i) -> {
                    // The presenter reads the id of the card at mCurrentPosition through
                    // getIdCreditCard when the delete starts.
                    mPresenter.deleteAccountCreditCard();
                })
                .setNegativeButton(android.R.string.cancel, null)
                .setCancelable(true)
                .create()
                .show();
    }

    @Override
    public void onLoading(boolean isLoading) {
        updateUi(isLoading);
    }

    @Override
    public void onError(Throwable error) {
        // The full-screen failure layout with the card icon is passed only while the list is
        // empty. Once cards are shown, null is passed instead, so the rows stay visible and only
        // the root view is given for the error.
        onError(error, mAdapter.getItemCount() == 0 ? mBinding.layoutFailed.icon(R.drawable.ic_credit_card_custom) : null, mBinding.getRoot());
    }

    @Override
    public void onBackPressed() {
        finish(ActivityAnimation.TRANSLATE_RIGHT);
        super.onBackPressed();
    }

    @Override
    public String getIdCreditCard() {
        return mAdapter.getItem(mCurrentPosition).getId();
    }

    @Override
    public void onDeleteCreditCardResponse() {
        // Removes the row at the stored position, shows the add button again, and switches to the
        // no-card message once the last row is gone.
        mAdapter.removeItem(mCurrentPosition);

        mBinding.fabAdd.show();

        if (mAdapter.getItemCount() == 0) {
            mBinding.layoutFailed
                    .icon(R.drawable.ic_credit_card_custom)
                    .text(R.string.no_card_registered).hideTryAgain()
                    .show();
        }
    }

    @Override
    public void onAccountCreditCardResponse(List<CreditCard> creditCards) {

        // A null or empty list shows the no-card message with the retry button hidden, instead of
        // a list.
        if (creditCards != null && creditCards.size() > 0) {

            // The add button is offered only while fewer than two cards exist: with 1 card it
            // stays shown, and with 2 or more it is hidden.
            if (creditCards.size() >= 2) {
                mBinding.fabAdd.hide();
            }

            // Clearing first replaces the rows instead of appending, so a refetch after
            // registering a card does not duplicate the existing ones.
            mAdapter.clearData();
            mAdapter.addData(creditCards);

            mAdapter.animateList(mBinding.recyclerView, RecyclerViewAnimation.SLIDE_UP);
        } else {
            mBinding.layoutFailed
                    .icon(R.drawable.ic_credit_card_custom)
                    .text(R.string.no_card_registered).hideTryAgain()
                    .show();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any request code is accepted. A registration that returns RESULT_OK with data triggers a
        // refetch through the presenter, which is still attached from fetchData.
        if (resultCode == RESULT_OK && data != null) {
            mPresenter.fetchAccountCreditCards();
        }
    }

    @Override
    public void onClick(View view) {

        // Only the add button is handled; other ids fall through the switch.
        switch (view.getId()) {
            case R.id.fab_add:
                showCreditCardRegister();
                break;
        }
    }

    /**
     * Called with the row's position when its delete button is tapped; the position is saved
     * before the dialog opens so the confirm handler can find the card.
     */
    private OnViewItemClickListener onViewItemClick = (view, position) -> {
        mCurrentPosition = position;
        showDeleteConfirmation();
    };
}
