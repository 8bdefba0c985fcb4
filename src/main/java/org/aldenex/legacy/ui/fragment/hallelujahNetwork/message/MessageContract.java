/*
 * Declares the contact-message screen's contract. The presenter validates and sends name, email,
 * phone and message, then reports field errors, loading state, success or an error text back to
 * the view.
 */
package org.aldenex.legacy.ui.fragment.hallelujahNetwork.message;

import android.content.Context;

import androidx.annotation.StringRes;

public interface MessageContract {


    interface View {

        void errorOnValidateName();
        void errorOnValidatePhone(@StringRes int codMessage);
        void errorOnValidateMessage();
        void errorOnValidateEmail(@StringRes int codMessage);

        void onLoading(boolean load);

        void onSendMessageSuccess();

        void onError(String message);
    }

    interface Presenter {

        void attach(View view, Context context);
        void detachView();
        void sendMessage(String name, String email, String phone, String message);
    }
}
