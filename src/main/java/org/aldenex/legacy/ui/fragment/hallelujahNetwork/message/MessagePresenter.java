/*
 * Validates the contact form fields and sends them through the shared HallelujahNetworkInteractor
 * as a Single that runs on an io thread and answers on the main thread. attach must come before
 * sendMessage, because it sets the view, context and interactor. Validation stops at the first
 * failing field and reports exactly one error, and a request is made only when every check passes.
 * Loading is shown on subscribe and hidden on success or error, and detachView disposes the
 * pending request before dropping the view.
 */
package org.aldenex.legacy.ui.fragment.hallelujahNetwork.message;

import android.content.Context;
import android.text.TextUtils;
import android.util.Patterns;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import org.aldenex.R;
import org.aldenex.legacy.model.contact.ContactResult;
import org.aldenex.legacy.ui.fragment.hallelujahNetwork.HallelujahNetworkContract;
import org.aldenex.legacy.ui.fragment.hallelujahNetwork.HallelujahNetworkInteractor;

public class MessagePresenter implements MessageContract.Presenter {

    private MessageContract.View mView;
    private Context mContext;
    /**
     * Only the latest request's Disposable is kept; each send overwrites it, so detachView can
     * cancel only that one.
     */
    private Disposable mDisposable;
    private HallelujahNetworkContract.Interactor mInteractor;

    @Override
    public void attach(MessageContract.View view, Context context) {

        mView = view;
        mContext = context;
        mInteractor = HallelujahNetworkInteractor.getInstance(context);
    }

    @Override
    public void detachView() {

        if (mDisposable != null) {
            mDisposable.dispose();
        }
        mView = null;
    }

    @Override
    public void sendMessage(String name, String email, String phone, String message) {

        if (validateFields(name, email, phone, message)) {

            mInteractor.sendMessage(name, email, phone, message)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new SingleObserver<ContactResult>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            mDisposable = d;
                            mView.onLoading(true);
                        }

                        @Override
                        public void onSuccess(ContactResult contactResult) {

                            // A status of 1 means success. Any other status shows the
                            // error_on_send_message text with the result's errorMessage filled in.
                            if(contactResult.status == 1){
                                mView.onSendMessageSuccess();
                            }else{
                                mView.onError(mContext.getString(R.string.error_on_send_message, contactResult.errorMessage));
                            }
                            mView.onLoading(false);
                        }

                        @Override
                        public void onError(Throwable e) {
                            mView.onLoading(false);
                            // The exception message may be null. The view ignores empty texts, so
                            // such a failure ends with loading hidden and no message shown.
                            mView.onError(e.getMessage());
                        }
                    });
        }
    }

    /**
     * Checks run in this order: name, email present, email format, phone present, phone length,
     * message. For example, a phone of 123456789 has 9 characters, fails the below-10 check and
     * reports warning_phone_invalido, even if the message is also empty.
     */
    private boolean validateFields(String name, String email, String phone, String message) {

        if (TextUtils.isEmpty(name)) {
            mView.errorOnValidateName();
            return false;
        }

        if (TextUtils.isEmpty(email)) {
            mView.errorOnValidateEmail(R.string.warning_no_email);
            return false;
        }

        if (!Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
            mView.errorOnValidateEmail(R.string.warning_email_invalid);
            return false;
        }

        if (TextUtils.isEmpty(phone)) {
            mView.errorOnValidatePhone(R.string.warning_no_phone);
            return false;
        }

        if (phone.length() < 10) {
            mView.errorOnValidatePhone(R.string.warning_phone_invalido);
            return false;
        }

        if (TextUtils.isEmpty(message)) {
            mView.errorOnValidateMessage();
            return false;
        }

        return true;
    }
}
