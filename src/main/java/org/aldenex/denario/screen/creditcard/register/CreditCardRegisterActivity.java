/*
 * Screen where the user enters a card number, holder, expiration and CVV, and then submits them.
 * Injection and layout setup happen in onCreate, and the presenter is attached in onPostCreate, so
 * the binding exists before the presenter can read fields. A submit comes from the save menu item
 * or from the keyboard's done action on the CVV field. The presenter then drives onLoading,
 * onError or onRegisterAccountCreditCards. On success, the screen returns RESULT_OK with a
 * "creditCard" flag.
 */
package org.aldenex.denario.screen.creditcard.register;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.tsongkha.spinnerdatepicker.DatePickerDialog;
import com.tsongkha.spinnerdatepicker.SpinnerDatePickerDialogBuilder;

import java.util.Calendar;

import javax.inject.Inject;

import org.aldenex.R;
import org.aldenex.databinding.ActivityCreditCardRegisterBinding;
import org.aldenex.denario.base.BaseActivity;
import org.aldenex.denario.screen.creditcard.register.di.CreditCardRegisterModule;
import org.aldenex.denario.util.ActivityAnimation;
import org.aldenex.denario.util.DateUtil;

public class CreditCardRegisterActivity extends BaseActivity implements CreditCardRegisterContract.View {

    @Inject
    public CreditCardRegisterContract.Presenter mPresenter;

    private ActivityCreditCardRegisterBinding mBinding;

    /**
     * Only IME_ACTION_DONE on the CVV field submits. Returning false leaves the event unconsumed,
     * so the editor's default done handling still runs.
     */
    private TextView.OnEditorActionListener onDone = (v, actionId, event) -> {
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            mPresenter.registerAccountCreditCards();
        }
        return false;
    };

    /**
     * The "MM/yyyy" format drops the day, which gives the exact layout that the presenter's
     * getCreateCreditCardBody and showDatePicker parse back.
     */
    private DatePickerDialog.OnDateSetListener onDateCallback = (view, year, monthOfYear, dayOfMonth) -> {
        String parsedDate = DateUtil.formatDateToString(DateUtil.getDate(year, monthOfYear, dayOfMonth), "MM/yyyy");
        mBinding.includeCreditCard.edtExpiration.setText(parsedDate);
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before onPostCreate and onCreateOptionsMenu, because both use mPresenter or
        // mBinding.
        onInitInject();
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // The presenter is attached only after the content view and binding exist, so later view
        // getters do not hit a null binding.
        mPresenter.attach(this);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_credit_card_register, menu);
        // Save is hidden while the progress bar is showing, which blocks a second submit during a
        // request. updateUi re-runs this check through supportInvalidateOptionsMenu.
        menu.findItem(R.id.menu_save).setVisible(mBinding.pbLoad.getVisibility() == View.GONE);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // The toolbar's back arrow closes the screen with a slide animation and sets no
                // result.
                finish(ActivityAnimation.TRANSLATE_RIGHT);
                break;
            case R.id.menu_save:
                // This is the same submit path as the keyboard done action.
                mPresenter.registerAccountCreditCards();
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaches the presenter, whose callbacks check getView() for null before touching this
        // activity.
        mPresenter.detachView();
    }

    private void onInitInject() {
        // The app component is given a CreditCardRegisterModule, and the resulting component sets
        // mPresenter. The layout is inflated only afterwards.
        getAppComponent().module(new CreditCardRegisterModule()).inject(this);
        onInitView();
    }

    private void onInitView() {
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_credit_card_register);
        // Clicks from the included card layout come to this activity's onClick.
        mBinding.includeCreditCard.setListener(this);
        mBinding.includeToolbar.toolbar.setNavigationIcon(R.drawable.ic_keyboard_backspace);
        setUpAppBarToolbar(mBinding.includeToolbar.toolbar, mBinding.includeToolbar.appBar);
        showDisplayHomeAsUpEnabled(true);
        mBinding.includeCreditCard.edtCvv.setOnEditorActionListener(onDone);
    }

    /**
     * While loading, all four inputs are disabled and the progress bar and overlay are shown. When
     * loading ends, the reverse happens. The menu is then rebuilt so that save visibility follows.
     */
    private void updateUi(boolean isLoading) {
        mBinding.includeCreditCard.edtCvv.setEnabled(!isLoading);
        mBinding.includeCreditCard.edtNumberCard.setEnabled(!isLoading);
        mBinding.includeCreditCard.edtCardHolder.setEnabled(!isLoading);
        mBinding.includeCreditCard.edtExpiration.setEnabled(!isLoading);
        mBinding.pbLoad.setVisibility(isLoading ? View.VISIBLE : View.GONE);
        mBinding.vwLoading.setVisibility(isLoading ? View.VISIBLE : View.GONE);
        supportInvalidateOptionsMenu();
    }

    @Override
    public String getCvv() {
        // The four getters trim whitespace, so an empty or blank field yields "".
        return mBinding.includeCreditCard.edtCvv.getText().toString().trim();
    }

    @Override
    public String getCardNumber() {
        return mBinding.includeCreditCard.edtNumberCard.getText().toString().trim();
    }

    @Override
    public String getCardHolder() {
        return mBinding.includeCreditCard.edtCardHolder.getText().toString().trim();
    }

    @Override
    public String getExpiration() {
        return mBinding.includeCreditCard.edtExpiration.getText().toString().trim();
    }

    /**
     * Opens a month/year spinner picker that cannot go before the current date. It starts at the
     * month already entered, or at today when the field is empty.
     */
    public void showDatePicker() {
        Calendar calendar = Calendar.getInstance();
        SpinnerDatePickerDialogBuilder builder = new SpinnerDatePickerDialogBuilder()
                .context(this)
                .callback(onDateCallback)
                .spinnerTheme(R.style.AppTheme_Denario_SpinnerDatePicker)
                .showTitle(false)
                .showDaySpinner(false)
                .minDate(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DATE));
        // The calendar is moved only when an expiration exists, and minDate above has already read
        // today's values.
        if (!getExpiration().equals("")) {
            calendar.setTime(DateUtil.getDate(getExpiration(), "MM/yyyy"));
        }
        builder.defaultDate(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DATE));
        builder.build().show();
    }

    @Override
    public void onRegisterAccountCreditCards() {
        Intent intent = getIntent();
        intent.putExtra("creditCard", true);
        setResult(RESULT_OK, intent);
        // The caller receives the launching intent back with the "creditCard" extra set to true.
        finish(ActivityAnimation.TRANSLATE_RIGHT);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Only the expiration field reacts; clicks from other views are ignored.
            case R.id.edt_expiration:
                showDatePicker();
                break;
        }
    }

    @Override
    public void onLoading(boolean isLoading) {
        updateUi(isLoading);
    }

    @Override
    public void onError(Throwable throwable) {
        // Delegates to the base handler, passing null for the second argument and the root view.
        super.onError(throwable, null, mBinding.getRoot());
    }

    @Override
    public void onBackPressed() {
        finish(ActivityAnimation.TRANSLATE_RIGHT);
        super.onBackPressed();
    }
}
