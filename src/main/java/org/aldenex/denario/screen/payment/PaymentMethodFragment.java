/*
 * Lets the user choose a payment method in a bottom sheet offering ticket, PIX and saved credit
 * cards. Once the host activity exists, the fragment injects its presenter, attaches itself and
 * asks for cards. The presenter then calls back with loading state, a card list or an error.
 * Picking ticket, PIX or a card item reports the choice to the listener and closes the sheet. A
 * registration activity can add a card, and a successful result triggers a new fetch.
 */
package org.aldenex.denario.screen.payment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.List;

import javax.inject.Inject;

import org.aldenex.App;
import org.aldenex.R;
import org.aldenex.databinding.FragmentPaymentMethodBinding;
import org.aldenex.denario.base.BaseActivity;
import org.aldenex.denario.base.BaseAdapter;
import org.aldenex.denario.model.domain.creditcard.CreditCard;
import org.aldenex.denario.screen.creditcard.register.CreditCardRegisterActivity;
import org.aldenex.denario.screen.payment.di.PaymentMethodModule;
import org.aldenex.denario.util.Constants;

import retrofit2.HttpException;

public class PaymentMethodFragment extends BottomSheetDialogFragment
        implements PaymentMethodContract.View {
    private static final String ARG_METHOD = "argMethod";

    private FragmentPaymentMethodBinding mBinding;
    private PaymentMethodCreditCardAdapter mAdapter;

    @Inject
    public PaymentMethodContract.Presenter mPresenter;
    private PaymentMethodClickListener mPaymentMethodClickListener;

    /**
     * The method is stored in the arguments Bundle, so it survives fragment recreation.
     */
    public static PaymentMethodFragment newInstance(int method) {
        Bundle args = new Bundle();
        args.putInt(ARG_METHOD, method);

        PaymentMethodFragment fragment = new PaymentMethodFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_payment_method, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Order matters here. Injection sets mPresenter and creates mAdapter, and both fetchData
        // and showScreen depend on them.
        onInitInject();
        fetchData();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // requestCode is not checked. Any successful result carrying data reloads the cards, and
        // the only launch shown uses request code 0.
        if(resultCode == Activity.RESULT_OK && data != null) {
            mPresenter.fetchCreditCards();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with attach in fetchData so that the presenter no longer treats this fragment as
        // its view after the layout is gone.
        mPresenter.detachView();
    }

    private void onInitInject() {
        App app = ((App) getActivity().getApplication());
        // Requires the host activity's application to be App. Otherwise the cast throws.
        app.getApp().module(new PaymentMethodModule()).inject(this);

        onInitView();
    }

    private void onInitView() {
        // Lets the layout route its click handlers to onClick.
        mBinding.setListener(this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        mBinding.recyclerView.setLayoutManager(linearLayoutManager);
        mBinding.recyclerView.setHasFixedSize(true);

        mAdapter = new PaymentMethodCreditCardAdapter();
        mAdapter.setOnItemClick(onItemClick);
        mBinding.recyclerView.setAdapter(mAdapter);
        // Credit card starts as the selected method, and changeLayout immediately applies the
        // matching highlighted style.
        mBinding.rbCreditCard.setChecked(true);
        changeLayout();
        // Retry goes through fetchData, so it re-attaches before fetching.
        mBinding.layoutFailed.onClick(view -> fetchData());
    }

    private void fetchData() {
        mPresenter.attach(this);
        mPresenter.fetchCreditCards();
    }

    private void updateUi(boolean isLoading) {
        // The failure layout is hidden on every loading change, so a retry clears an earlier
        // error. The add button stays disabled only while a request runs.
        mBinding.layoutFailed.hide();
        mBinding.btnAdd.setEnabled(!isLoading);
        mBinding.pbLoad.setVisibility(isLoading ? View.VISIBLE : View.GONE);
        mBinding.vwLoading.setVisibility(isLoading ? View.VISIBLE : View.GONE);
    }

    private void showCreditCardRegister() {
        Intent intent = new Intent(getContext(), CreditCardRegisterActivity.class);
        startActivityForResult(intent, 0);
    }

    @Override
    public void onLoading(boolean isLoading) {
        updateUi(isLoading);
    }

    @Override
    public void onError(Throwable error) {
        // A 404 counts as having no saved cards. The screen is still shown, and with an empty
        // adapter the add button stays visible.
        if (error instanceof HttpException && ((HttpException) error).code() == 404) {
            showScreen();
        } else {
            BaseActivity baseActivity = ((BaseActivity) getActivity());
            // After the fragment has detached, getActivity() returns null and the error is
            // dropped.
            if(baseActivity != null) {
                baseActivity.onError(error, mBinding.layoutFailed, mBinding.getRoot());
            }
        }
    }

    @Override
    public void showScreen() {
        mBinding.imgClose.setVisibility(View.VISIBLE);
        mBinding.layoutTicket.setVisibility(View.VISIBLE);
        mBinding.layoutPix.setVisibility(View.VISIBLE);
        mBinding.layoutCreditCard.setVisibility(View.VISIBLE);
        mBinding.txtPaymentMethod.setVisibility(View.VISIBLE);
        mBinding.txtChooseCreditCard.setVisibility(View.VISIBLE);

        // Only the item count decides this. With one card the count is 1, so the button becomes
        // visible even though onCreditCardResponse just hid it. With two cards the count is 2 and
        // the button is hidden.
        mBinding.btnAdd.setVisibility(mAdapter.getItemCount() > 1 ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onCreditCardResponse(List<CreditCard> listCreditCard) {
        // A null or empty list changes nothing, which leaves the sections as they were.
        if (listCreditCard != null && listCreditCard.size() > 0) {
            mBinding.btnAdd.setVisibility(View.GONE);
            // Clearing before adding means a refetch after registration replaces the list and does
            // not append duplicates.
            mAdapter.clearData();
            mAdapter.addData(listCreditCard);
            showScreen();
        }
    }

    public void setPaymentMethodClickListener(PaymentMethodClickListener paymentMethodClickListener) {
        mPaymentMethodClickListener = paymentMethodClickListener;
    }

    private void setPaymentMethod(int paymentMethod, CreditCard creditCard) {
        // With no listener set, a selection neither reports anything nor dismisses the sheet.
        if(mPaymentMethodClickListener != null) {
            mPaymentMethodClickListener.onPaymentMethodClick(paymentMethod, creditCard);
            dismiss();
        }
    }

    private void changeLayout() {
        // getContext() is null while the fragment is detached, and the resource lookups need it.
        if (getContext() != null) {
            // Only the credit-card row changes style. Checked gives accent text, icon tint and
            // outline, and unchecked gives dark text, dark tint and a gray outline.
            mBinding.rbCreditCard.setTextColor(ContextCompat.getColor(getContext(), mBinding.rbCreditCard.isChecked() ? R.color.accent_denario : R.color.primary_dark_denario));

            mBinding.imgCreditCard.setColorFilter(ContextCompat.getColor(getContext(), !mBinding.rbCreditCard.isChecked() ? R.color.primary_dark_denario : R.color.accent_denario));

            mBinding.layoutCreditCard.setBackground(ContextCompat.getDrawable(getContext(),
                    mBinding.rbCreditCard.isChecked() ? R.drawable.shape_rectangle_rounded_small_outline_accent : R.drawable.shape_rectangle_rounded_small_outline_gray));
        }
    }

    /**
     * Invoked through the binding listener. Ticket and PIX check their own radio button, clear the
     * others and report at once with a null card.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_close:
                dismiss();
                break;

            case R.id.layout_ticket:
                mBinding.rbPix.setChecked(false);
                mBinding.rbTicket.setChecked(true);
                mBinding.rbCreditCard.setChecked(false);
                changeLayout();

                setPaymentMethod(Constants.TICKET_METHOD, null);
                break;

            case R.id.layout_pix:
                mBinding.rbPix.setChecked(true);
                mBinding.rbTicket.setChecked(false);
                mBinding.rbCreditCard.setChecked(false);
                changeLayout();

                setPaymentMethod(Constants.PIX_METHOD, null);
                break;

            case R.id.layout_credit_card:
                // Here only the credit-card radio is checked and the row restyled, with no report.
                // A method is chosen only when a card item is clicked.
                mBinding.rbCreditCard.setChecked(true);
                changeLayout();
                break;

            case R.id.btn_add:
                showCreditCardRegister();
                break;
        }
    }

    /**
     * Set when the fragment is constructed, so it already exists when onInitView hands it to the
     * adapter.
     */
    private final BaseAdapter.OnItemClickListener<CreditCard> onItemClick = (model, position) ->
            setPaymentMethod(Constants.CREDIT_CARD_METHOD, model);

    public interface PaymentMethodClickListener {
        void onPaymentMethodClick(int paymentMethod, CreditCard creditCard);
    }
}
