/*
 * Lets the user pick a donation amount, choose a payment method, confirm identity and register the
 * donation, then opens a success screen. Injection and layout inflation happen in onCreate, and
 * onPostCreate attaches the presenter and asks it for donation values. The presenter answers
 * through the DonationContract.View callbacks here, and onDonationValuesResponse chains the credit
 * card fetch. Which of the three payment panels is visible is the shared state that stores the
 * chosen method: getPaymentMethod reads it, hasNoPaymentMethod checks it, and registerDonation
 * dispatches on it. A donation goes from the donate button, through device authentication or a PIN
 * check, to registerDonation, and then to a reveal animation before the success activity starts
 * and this one finishes.
 */
package org.aldenex.denario.screen.donation;

import android.app.Activity;
import android.app.KeyguardManager;
import android.content.Context;
import android.content.Intent;
import android.hardware.biometrics.BiometricPrompt;
import android.location.Location;
import android.os.Build;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.os.Handler;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.List;

import javax.inject.Inject;

import org.aldenex.R;
import org.aldenex.databinding.ActivityDonationBinding;
import org.aldenex.denario.base.BaseActivity;
import org.aldenex.denario.base.BaseAdapter;
import org.aldenex.denario.model.domain.creditcard.CreditCard;
import org.aldenex.denario.model.domain.donation.RegisterDonationResponse;
import org.aldenex.denario.model.domain.institute.Institute;
import org.aldenex.denario.screen.browser.BrowserActivity;
import org.aldenex.denario.screen.donation.di.DonationModule;
import org.aldenex.denario.screen.donation.success.DonationSuccessActivity;
import org.aldenex.denario.screen.donation.success.PixDonationSuccessActivity;
import org.aldenex.denario.screen.payment.PaymentMethodFragment;
import org.aldenex.denario.screen.pinvalidation.PinValidationActivity;
import org.aldenex.denario.screen.user.address.UserAddressActivity;
import org.aldenex.denario.screen.user.profile.UserProfileActivity;
import org.aldenex.denario.util.ActivityAnimation;
import org.aldenex.denario.util.BindingUtil;
import org.aldenex.denario.util.Constants;
import org.aldenex.denario.util.Util;
import org.aldenex.legacy.ui.activity.VideosPlayerActivity;

import retrofit2.HttpException;

public class DonationActivity extends BaseActivity implements DonationContract.View {

    /**
     * Request codes are matched in onActivityResult. PIN validation and device credential
     * confirmation share one branch, which goes on to register the donation.
     */
    private static final int REQUEST_PIN_AUTHENTICATION = 123;
    private static final int REQUEST_REGISTER_PIN_AUTHENTICATION = 456;
    private static final int REQUEST_REGISTER_USER_ADDRESS = 789;
    private static final int REQUEST_DEVICE_AUTHENTICATION = 321;
    private static final int REQUEST_DONATION_DEBIT_URL = 931;
    /**
     * Fragment manager tags for the two error bottom sheets shown from onError.
     */
    private static final String EXCEEDED_TRANSACTIONS_DIALOG_TAG = "org.aldenex.denario.screen.donation.DonationActivity.EXCEEDED_TRANSACTIONS_DIALOG_TAG";
    private static final String WATCH_DIALOG_TAG = "org.aldenex.denario.screen.donation.DonationActivity.WATCH_DIALOG_TAG";

    private ActivityDonationBinding mBinding;
    private DonationAdapter mDonationAdapter;
    /**
     * Set from the registration response in onRegisterDonation, and later passed to the success
     * screen as the "transactionId" extra.
     */
    private String mTransactionId;
    /**
     * Either "CREDIT" or "DEBIT". The card selection sheet sets it, and the presenter reads it
     * through getCardType.
     */
    private String mCardType = "CREDIT";

    /**
     * Assigned by DonationActivity_MembersInjector during onInitInject. It must be set before
     * fetchData, which calls it.
     */
    @SuppressWarnings("all")
    @Inject
    public DonationContract.Presenter mPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection and the content view are both set up here, so the bindings and the presenter
        // exist before onPostCreate calls fetchData.
        onInitInject();
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Runs after the layout exists because the presenter callbacks write into mBinding.
        fetchData();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Every menu item, including the toolbar up arrow, closes the screen with a right slide.
        finish(ActivityAnimation.TRANSLATE_RIGHT);
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only successful results act; a cancelled screen leaves this activity unchanged.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case REQUEST_PIN_AUTHENTICATION:
                case REQUEST_DEVICE_AUTHENTICATION:
                    onDeviceAuthenticationResultOk();
                    break;
                case REQUEST_REGISTER_PIN_AUTHENTICATION:
                    // Returning from the profile screen re-asks the presenter whether a PIN now
                    // exists, and the answer arrives in onVerifyPin.
                    mPresenter.verifyPin();
                    break;
                case REQUEST_REGISTER_USER_ADDRESS:
                    // Returning from the address screen, which a 412 error leads to, retries the
                    // ticket registration.
                    mPresenter.registerDonationTicket();
                    break;
                case REQUEST_DONATION_DEBIT_URL:
                    // A debit browser flow that ended with OK goes straight to success with empty
                    // ticket fields and isDebit set to true.
                    showSuccessActivity("", "", false, true);
                    break;
            }
        }
    }

    private void onDeviceAuthenticationResultOk() {
        // This is called from onActivityResult or from the biometric callback on the main
        // executor, so the delayed registration runs on the main looper 500 ms later.
        new Handler().postDelayed(this::registerDonation, 500);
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

    private void fetchData() {
        // Attach comes before the fetch so results have a view to deliver to. The failure layout's
        // retry also comes through here and attaches again.
        mPresenter.attach(this);
        mPresenter.fetchDonationValues();
    }

    private void onInitInject() {
        // Injects mPresenter through the app component with a DonationModule. onInitView must run
        // afterwards because it builds the bindings.
        getAppComponent()
                .module(new DonationModule())
                .inject(this);

        onInitView();
    }

    private void onInitView() {
        // The binding listener routes the layout's click handlers to onClick below.
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_donation);
        mBinding.setListener(this);
        mBinding.includeBalloon.setListener(this);

        setUpAppBarToolbar(mBinding.includeToolbar.toolbar, mBinding.includeToolbar.appBar);
        showDisplayHomeAsUpEnabled(true);
        mBinding.includeToolbar.toolbar.setNavigationIcon(R.drawable.ic_keyboard_backspace);

        mDonationAdapter = new DonationAdapter();
        mDonationAdapter.setOnItemClick(onItemClick);

        mBinding.rvDonation.setAdapter(mDonationAdapter);
        // The amounts are shown as a vertical grid with three columns.
        mBinding.rvDonation.setLayoutManager(new GridLayoutManager(this, 3, RecyclerView.VERTICAL, false));

        // The retry on the failure view repeats the whole initial load.
        mBinding.layoutFailed.onClick(view -> fetchData());
        mBinding.btnDonateNow.setBackgroundDrawable(ContextCompat.getDrawable(this, R.drawable.selector_rectangle_rounded_accent_denario));

        mBinding.edtCustomDonation.setOnEditorActionListener(onDone);
    }

    @Override
    public void onClick(View view) {
        // The help icon and the balloon itself both toggle the balloon's visibility.
        switch (view.getId()) {
            case R.id.img_help:
            case R.id.include_balloon:
                showOrHideView(mBinding.includeBalloon.getRoot());
                break;
            case R.id.btn_donate_now:
                // Amounts under 10 are rejected. For example, 9.5 shows the snackbar, while 10
                // passes on to the payment method check.
                if (mBinding.edtCustomDonation.getValue() < 10) {
                    showSnackBar(mBinding.getRoot(), getString(R.string.enter_a_bank_ticket_value));
                    break;
                }

                if (hasNoPaymentMethod()) {
                    showSnackBar(mBinding.getRoot(), getString(R.string.choose_payment_method));
                    break;
                }

                // Hides the keyboard before the system authentication UI appears.
                Util.hideKeyboard(this, mBinding.getRoot());
                callDeviceAuthentication();
                break;
            case R.id.btn_payment_method:
                showPaymentMethod();
                break;
        }
    }

    /**
     * When the device has a secure lock and a confirmation UI was launched, the flow waits for its
     * result. Otherwise it falls back to the presenter's PIN check, which answers in onVerifyPin.
     */
    private void callDeviceAuthentication() {
        KeyguardManager keyguardManager = (KeyguardManager) getSystemService(Context.KEYGUARD_SERVICE);
        if (keyguardManager != null && keyguardManager.isKeyguardSecure()) {
            boolean authenticationRequested = askConfirmDeviceCredential(keyguardManager);
            if (authenticationRequested) {
                return;
            }
        }

        mPresenter.verifyPin();
    }

    /**
     * Returns true only when a confirmation UI was started. On API 29 and above, a BiometricPrompt
     * that also accepts the device credential is used. Only its success callback is handled, so a
     * failed or cancelled prompt leaves the screen idle.
     */
    private boolean askConfirmDeviceCredential(KeyguardManager keyguardManager) {
        String title = getString(R.string.authentication);
        String description = getString(R.string.authentication_donation_description);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            final BiometricPrompt biometricPrompt = new BiometricPrompt.Builder(this)
                    .setTitle(title)
                    .setDescription(description)
                    .setDeviceCredentialAllowed(true)
                    .build();
            biometricPrompt.authenticate(new CancellationSignal(), ContextCompat.getMainExecutor(this), new BiometricPrompt.AuthenticationCallback() {
                @Override
                public void onAuthenticationSucceeded(BiometricPrompt.AuthenticationResult result) {
                    super.onAuthenticationSucceeded(result);
                    onDeviceAuthenticationResultOk();
                }
            });
            return true;
        }

        // Below API 29, the keyguard confirm intent is used. A null intent makes this return
        // false, so the caller checks the PIN instead.
        Intent confirmIntent = keyguardManager.createConfirmDeviceCredentialIntent(title, description);
        if (confirmIntent != null) {
            startActivityForResult(confirmIntent, REQUEST_DEVICE_AUTHENTICATION);
            overridePendingTransition(R.anim.translate_slide_up, R.anim.translate_no_change);

            return true;
        }

        return false;
    }

    /**
     * True only when all three payment panels are GONE, meaning no method has been chosen yet.
     */
    private boolean hasNoPaymentMethod() {
        return mBinding.includePaymentMethodCreditCard.getRoot().getVisibility() == View.GONE
                && mBinding.includePaymentMethodTicket.getRoot().getVisibility() == View.GONE
                && mBinding.includePaymentMethodPix.getRoot().getVisibility() == View.GONE;
    }

    /**
     * Pix takes precedence over ticket, and anything else counts as credit card. For example, with
     * only the ticket panel visible this returns TICKET_METHOD, and with no panel visible it
     * returns CREDIT_CARD_METHOD.
     */
    private int getPaymentMethod() {
        return mBinding.includePaymentMethodPix.getRoot().getVisibility() == View.VISIBLE ? Constants.PIX_METHOD :
                mBinding.includePaymentMethodTicket.getRoot().getVisibility() == View.VISIBLE ?
                        Constants.TICKET_METHOD : Constants.CREDIT_CARD_METHOD;
    }

    private void showPaymentMethod() {
        // The selection fragment opens with the current method preselected, and its choice comes
        // back through onPaymentMethodClick.
        PaymentMethodFragment fragment = PaymentMethodFragment.newInstance(getPaymentMethod());
        fragment.setPaymentMethodClickListener(onPaymentMethodClick);
        fragment.show(getSupportFragmentManager(), null);
    }

    private void showPinValidation() {
        Intent startIntent = new Intent(this, PinValidationActivity.class);
        // A successful PIN result returns under REQUEST_PIN_AUTHENTICATION and leads to
        // registerDonation.
        startActivityForResult(startIntent, REQUEST_PIN_AUTHENTICATION, ActivityAnimation.TRANSLATE_UP);
    }

    private void showUserProfile() {
        Intent startIntent = new Intent(this, UserProfileActivity.class);
        startActivityForResult(startIntent, REQUEST_REGISTER_PIN_AUTHENTICATION, ActivityAnimation.TRANSLATE_UP);
    }

    private void showPersonalData() {
        Intent startIntent = new Intent(this, UserAddressActivity.class);
        // A completed address returns under REQUEST_REGISTER_USER_ADDRESS and retries the ticket
        // registration.
        startActivityForResult(startIntent, REQUEST_REGISTER_USER_ADDRESS, ActivityAnimation.TRANSLATE_LEFT);
    }

    private void showAnimationToSuccess(final String bankTicketUrl, final String ticketCode, final boolean isMaintainer) {
        int x = getAnimationXRound();

        int y = getAnimationYRound();

        // The reveal runs for 1000 ms, but the success screen starts after 800 ms, so it opens
        // before the animation ends.
        mBinding.revealLayout.show(x, y, 1000, null);
        new Handler().postDelayed(() -> showSuccessActivity(bankTicketUrl, ticketCode, isMaintainer, false), 800);
    }

    private int getAnimationYRound() {
        float yPoss = mBinding.btnDonateNow.getY();
        int height = mBinding.btnDonateNow.getHeight();
        // Targets one and a half button heights below the button's top, using integer division for
        // the half. For example, y=400 and height=101 give 400 + (202 - 50) = 552.
        float y = yPoss + (height * 2 - (height / 2));
        // Math.round on a float already gives an int, so the string round trip returns the same
        // number.
        return Integer.parseInt(String.valueOf(Math.round(y)));
    }

    private int getAnimationXRound() {
        float xPoss = mBinding.btnDonateNow.getX();
        // The horizontal centre of the button, with the half width truncated. For example, x=20
        // and width=301 give 170.
        float x = xPoss + (mBinding.btnDonateNow.getWidth() / 2);
        return Integer.parseInt(String.valueOf(Math.round(x)));
    }

    /**
     * Campaign and institute are copied from the launching intent, and the amount comes from the
     * custom field. finish() removes this screen, so back does not return to it.
     */
    private void showSuccessActivity(final String bankTicketUrl, final String ticketCode, final boolean isMaintainer, final boolean isDebit) {
        Intent intent = new Intent(this, DonationSuccessActivity.class);
        intent.putExtra("transactionId", mTransactionId);
        intent.putExtra("ticket", bankTicketUrl);
        intent.putExtra("ticketCode", ticketCode);
        intent.putExtra("maintenance", isMaintainer);
        intent.putExtra("isDebit", isDebit);
        intent.putExtra("donation", mBinding.edtCustomDonation.getValue());
        intent.putExtra("creditCard", getCreditCardId());
        intent.putExtra("campaign", getIntent().getIntExtra("campaign", 0));
        intent.putExtra("institute", getIntent().<Institute>getParcelableExtra("institute"));
        startActivity(intent);
        overridePendingTransition(R.anim.translate_fade_in, R.anim.translate_fade_out);
        finish();
    }

    private void showSuccessPixActivity(final RegisterDonationResponse registerDonationResponse) {
        Intent intent = new Intent(this, PixDonationSuccessActivity.class);
        // QR fields are added only when a response exists, and only the institute's name is passed
        // on, not the Parcelable.
        if (registerDonationResponse != null) {
            intent.putExtra("qrCode", registerDonationResponse.getQrCodeUrl());
            intent.putExtra("numberPix", registerDonationResponse.getQrCodeKey());
        }
        Institute institute = getIntent().getParcelableExtra("institute");
        if (institute != null) {
            intent.putExtra("institute", institute.getName());
        }
        startActivity(intent);
        overridePendingTransition(R.anim.translate_fade_in, R.anim.translate_fade_out);
        finish();
    }

    private void showCardPaymentForm() {
        final BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(DonationActivity.this);
        // Picking credit or debit sets mCardType, closes the sheet and re-enters registerDonation,
        // which then reaches the card registration.
        bottomSheetDialog.setContentView(R.layout.activity_donation_card_selection);

        bottomSheetDialog.findViewById(R.id.txt_credit).setOnClickListener(view -> {
            mCardType = "CREDIT";
            bottomSheetDialog.dismiss();
            registerDonation();
        });
        bottomSheetDialog.findViewById(R.id.txt_debit).setOnClickListener(view -> {
            mCardType = "DEBIT";
            bottomSheetDialog.dismiss();
            registerDonation();
        });
        bottomSheetDialog.show();
    }

    private void setEditVisibility(boolean isShow) {
        // The custom amount field and its view are shown together only when the "other" tile is
        // chosen. The keyboard follows the field's visibility.
        mBinding.edtCustomDonation.setVisibility(isShow ? View.VISIBLE : View.GONE);
        mBinding.vwCustomDonation.setVisibility(isShow ? View.VISIBLE : View.GONE);

        if (isShow)
            Util.showKeyboard(this, mBinding.edtCustomDonation);
        else
            Util.hideKeyboard(this, mBinding.getRoot());
    }

    private void registerDonation() {
        // Dispatch uses the same 0/1/2 codes as getPaymentMethod; anything unknown falls into the
        // card branch.
        switch (getPaymentMethod()) {
            case Constants.TICKET_METHOD:
                mPresenter.registerDonationTicket();
                break;
            case Constants.PIX_METHOD:
                mPresenter.registerDonationPix();
                break;
            case Constants.CREDIT_CARD_METHOD:
            default:
                // A null card type sends the user to the credit/debit sheet first instead of
                // registering.
                if (mCardType == null) {
                    showCardPaymentForm();
                    return;
                }

                mPresenter.registerDonationCreditCard();
                break;
        }
    }

    private void showAlertNoPin() {
        // Without a PIN, the user can set one in the profile screen, whose result re-checks the
        // PIN, or donate right away.
        new AlertDialog.Builder(this)
                .setMessage(R.string.question_register_pin)
                .setPositiveButton(R.string.register, (dialogInterface, i) -> showUserProfile())
                .setNegativeButton(R.string.continue_without_pin, (dialogInterface, i) -> registerDonation())
                .setCancelable(true)
                .create()
                .show();
    }

    private void showAlertNoCompletedPersonalData(final String message) {
        // The message comes from the 412 response. Choosing "complete" opens the address screen.
        new AlertDialog.Builder(this)
                .setMessage(message)
                .setPositiveButton(R.string.complete, (dialogInterface, i) -> showPersonalData())
                .setNegativeButton(android.R.string.cancel, null)
                .setCancelable(true)
                .create()
                .show();
    }

    @Override
    public void onLoading(final boolean onLoading) {
        // A general load uses the full-screen overlay rather than the spinner inside the donate
        // button.
        updateUi(false, onLoading);
    }

    @Override
    public void onError(final Throwable throwable) {
        // Handled HTTP codes: 412 opens the personal data dialog, 400 opens a not-authorized sheet
        // only for card payments, and 429 opens the exceeded-transactions sheet. Any other error,
        // including a 400 for ticket or Pix, goes to the base handler.
        if (throwable instanceof HttpException) {
            HttpException error = (HttpException) throwable;
            String message = Util.getErrorMessage(error);
            switch (error.code()) {
                case 412:
                    showAlertNoCompletedPersonalData(message);
                    return;
                case 400:
                    if (getPaymentMethod() == Constants.CREDIT_CARD_METHOD) {
                        ErrorBottomSheetDialog errorBottomSheetDialog = ErrorBottomSheetDialog.newInstance(
                                R.string.transaction_not_authorized,
                                R.string.transaction_not_authorized_explanation,
                                R.string.cancel,
                                R.string.watch
                        );
                        // The sheet's action opens the video player with a fixed video extra.
                        errorBottomSheetDialog.setListener(() -> {
                            Intent intent = new Intent(this, VideosPlayerActivity.class);
                            intent.putExtra("org.aldenex.legacy.ui.activity.VideosPlayerActivity.VIDEO_URL_EXTRA", "vWyD6M5FyYI");
                            startActivity(intent);
                        });
                        errorBottomSheetDialog.show(getSupportFragmentManager(), WATCH_DIALOG_TAG);
                        return;
                    }
                    break;
                case 429:
                    ErrorBottomSheetDialog errorBottomSheetDialog = ErrorBottomSheetDialog.newInstance(
                            R.string.exceeded_transaction,
                            R.string.exceeded_transaction_explanation,
                            R.string.cancel,
                            null
                    );
                    errorBottomSheetDialog.show(getSupportFragmentManager(), EXCEEDED_TRANSACTIONS_DIALOG_TAG);
                    return;
            }
        }

        // The failure layout is passed only while the content is still hidden, meaning the first
        // load failed, so a retry view appears. Later errors pass null and only reach the root
        // view.
        super.onError(throwable, mBinding.nsScroll.getVisibility() == View.GONE ? mBinding.layoutFailed : null, mBinding.getRoot());
    }

    @Override
    public void onLoadingDonateNow(boolean onLoading) {
        // Loading after the donate button was pressed shows the spinner inside the button instead
        // of the overlay.
        updateUi(true, onLoading);
    }

    @Override
    public void onVerifyPin(boolean hasPin) {
        // The presenter reports whether the user has a PIN; with one, the PIN screen opens, and
        // without one, a dialog offers to register.
        if (hasPin) {
            showPinValidation();
        } else {
            showAlertNoPin();
        }
    }

    /**
     * The inputs are disabled while loading in both modes. The overlay appears only for general
     * loads, for example (false, true). The inner spinner is used only for donate loads, for
     * example (true, true).
     */
    private void updateUi(final boolean isDonateNowPressed, final boolean isLoading) {
        mBinding.layoutFailed.hide();
        mBinding.rvDonation.setEnabled(!isLoading);
        mBinding.btnPaymentMethod.setEnabled(!isLoading);
        mBinding.edtCustomDonation.setEnabled(!isLoading);
        mBinding.chkAnonymousDonation.setEnabled(!isLoading);
        mBinding.pbLoad.setVisibility(!isDonateNowPressed && isLoading ? View.VISIBLE : View.GONE);
        mBinding.vwLoading.setVisibility(!isDonateNowPressed && isLoading ? View.VISIBLE : View.GONE);

        if (isDonateNowPressed) {
            mBinding.vwInnerLoading.setVisibility(isLoading ? View.VISIBLE : View.GONE);
            if (!isLoading) {
                // When a donate load ends, the button's background is reset after 500 ms.
                mBinding.btnDonateNow.postDelayed(() -> mBinding.btnDonateNow.setBackgroundDrawable(ContextCompat.getDrawable(this, R.drawable.selector_rectangle_rounded_accent_denario)), 500);
            }
        }
    }

    @Override
    public String getCreditCardId() {
        // Empty string when no card has been set on the card panel.
        return mBinding.includePaymentMethodCreditCard.getCreditCard() != null ? mBinding.includePaymentMethodCreditCard.getCreditCard().getId() : "";
    }

    @Override
    public String getCardType() {
        // Never returns null; a missing type becomes "".
        return mCardType == null ? "" : mCardType;
    }

    @Override
    public double getValue() {
        return mBinding.edtCustomDonation.getValue();
    }

    @Override
    public boolean isAnonymousUser() {
        return mBinding.chkAnonymousDonation.isChecked();
    }

    @Override
    public Location getLocation() {
        // Read from the launching intent, so it is null when the extra was not supplied.
        return getIntent().getParcelableExtra("location");
    }

    @Override
    public int getCampaignId() {
        return getIntent().getIntExtra("campaign", 0);
    }

    @Override
    public int getInstituteId() {
        // 0 when no institute extra was supplied.
        return getIntent().getParcelableExtra("institute") != null ? ((Institute) getIntent().getParcelableExtra("institute")).getId() : 0;
    }

    @Override
    public void showScreen() {
        mBinding.layoutFailed.hide();
        mBinding.nsScroll.setVisibility(View.VISIBLE);
    }

    @Override
    public void onDonationValuesResponse(List<Double> donationValues) {
        // A null or empty list is ignored. The list is changed in place, so it must be mutable.
        if (donationValues == null || donationValues.size() <= 0) return;

        // The appended 0 becomes the last item, which the adapter draws as the "other" tile. For
        // example, [10, 20, 50] becomes [10, 20, 50, 0].
        donationValues.add(0D);
        mDonationAdapter.addData(donationValues);
        mBinding.edtCustomDonation.setText("0");

        // An amount passed in by the caller is preselected by exact value. For example, 20 checks
        // position 1 of [10, 20, 50, 0] and fills the field.
        double value = getIntent().getDoubleExtra("donation", 0);
        if (value > 0) {
            mDonationAdapter.checkItem(value);
            BindingUtil.setCurrency(mBinding.edtCustomDonation, value);
        }

        // Cards are fetched only after the values have arrived, so the two requests run in order.
        mPresenter.fetchCreditCards();
    }

    @Override
    public void onCreditCardResponse(List<CreditCard> creditCardResponses) {
        if (creditCardResponses == null || creditCardResponses.size() <= 0) return;

        // The first card becomes the method. The ticket panel is hidden, but the Pix panel's
        // visibility is left unchanged.
        mBinding.includePaymentMethodCreditCard.setCreditCard(creditCardResponses.get(0));
        mBinding.btnPaymentMethod.setText(R.string.change);

        mBinding.includePaymentMethodTicket.getRoot().setVisibility(View.GONE);
        mBinding.includePaymentMethodCreditCard.getRoot().setVisibility(View.VISIBLE);
    }

    @Override
    public void onRegisterDonation(final RegisterDonationResponse registerDonationResponse, final boolean isMaintainer) {
        // A null response is ignored and the screen stays as it is.
        if (registerDonationResponse == null) return;

        mTransactionId = registerDonationResponse.getTransactionId();
        showAnimationToSuccess(registerDonationResponse.getBankTicketUrl(), registerDonationResponse.getBankTicketCode(), isMaintainer);
    }

    @Override
    public void onRegisterPixDonation(final RegisterDonationResponse registerDonationResponse) {
        int x = getAnimationXRound();
        int y = getAnimationYRound();

        // Same reveal origin as card and ticket, but the reveal lasts 1500 ms while the Pix screen
        // starts after 800 ms. A null response still opens the Pix screen.
        mBinding.revealLayout.show(x, y, 1500, null);
        new Handler().postDelayed(() -> showSuccessPixActivity(registerDonationResponse), 800);
    }

    private final BaseAdapter.OnItemClickListener<Double> onItemClick = (value, position) -> {
        // Taps are ignored while updateUi has the grid disabled.
        if (!mBinding.rvDonation.isEnabled()) return;

        mDonationAdapter.checkItem(position);
        setEditVisibility(mDonationAdapter.isOtherPosition());
        // Selecting the "other" tile writes its 0 into the field while showing it for editing.
        BindingUtil.setCurrency(mBinding.edtCustomDonation, value);
    };

    /**
     * After any choice, exactly one payment panel is visible. A method that is neither card nor
     * ticket is treated as Pix.
     */
    private final PaymentMethodFragment.PaymentMethodClickListener onPaymentMethodClick = (paymentMethod, creditCard) -> {
        if (paymentMethod == Constants.CREDIT_CARD_METHOD) {
            mBinding.includePaymentMethodCreditCard.setCreditCard(creditCard);

            mBinding.includePaymentMethodPix.getRoot().setVisibility(View.GONE);
            mBinding.includePaymentMethodTicket.getRoot().setVisibility(View.GONE);
            mBinding.includePaymentMethodCreditCard.getRoot().setVisibility(View.VISIBLE);
        } else if (paymentMethod == Constants.TICKET_METHOD) {
            mBinding.includePaymentMethodPix.getRoot().setVisibility(View.GONE);
            mBinding.includePaymentMethodTicket.getRoot().setVisibility(View.VISIBLE);
            mBinding.includePaymentMethodCreditCard.getRoot().setVisibility(View.GONE);
        } else {
            mBinding.includePaymentMethodPix.getRoot().setVisibility(View.VISIBLE);
            mBinding.includePaymentMethodTicket.getRoot().setVisibility(View.GONE);
            mBinding.includePaymentMethodCreditCard.getRoot().setVisibility(View.GONE);
        }
    };

    private final TextView.OnEditorActionListener onDone = (view, actionId, keyEvent) -> {
        if (actionId == EditorInfo.IME_ACTION_DONE)
            Util.hideKeyboard(this, mBinding.getRoot());

        // Returning false lets the editor's default action run after the keyboard is hidden.
        return false;
    };

    private void showBrowser(final String url) {
        Intent intent = new Intent(this, BrowserActivity.class);
        intent.putExtra("url", url);
        // The browser result returns under REQUEST_DONATION_DEBIT_URL, and OK leads to the debit
        // success screen.
        startActivityForResult(intent, REQUEST_DONATION_DEBIT_URL, ActivityAnimation.TRANSLATE_FADE);
    }
}
