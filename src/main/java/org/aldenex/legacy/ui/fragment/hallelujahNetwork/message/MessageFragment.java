/*
 * Hosts the contact form that sends a message through MessagePresenter and animates between the
 * form and a thank-you state. onCreateView inflates the view, animates it in and attaches a new
 * presenter, and onDestroyView detaches that presenter. The send button's text doubles as the
 * screen state: while it reads the send string, a tap submits the four fields; otherwise the tap
 * animates back to the form. Validation errors, loading and results come back through the
 * MessageContract.View callbacks.
 */
package org.aldenex.legacy.ui.fragment.hallelujahNetwork.message;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import org.aldenex.R;
import org.aldenex.databinding.FragmentMessageBinding;
import org.aldenex.legacy.ui.base.BaseFragment;
import org.aldenex.legacy.util.MyAnimationUtils;

public class MessageFragment extends BaseFragment implements MessageContract.View, View.OnClickListener {

    private FragmentMessageBinding mBinding;
    private MessageContract.Presenter mPresenter;


    public static MessageFragment newInstance() {
        MessageFragment fragment = new MessageFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getArguments();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_message, container, false);

        loadControls();

        return mBinding.getRoot();
    }

    @Override
    public void onDestroyView() {
        if (mPresenter != null) {
            mPresenter.detachView();
        }
        super.onDestroyView();
    }

    private void loadControls() {

        loadAnimations();

        // A new presenter is made for each created view and released in onDestroyView.
        mPresenter = new MessagePresenter();
        mPresenter.attach(this, getContext());

        mBinding.btSendMessage.setOnClickListener(this);
    }

    private void loadAnimations() {

        MyAnimationUtils.translateShow(mBinding.clFieldsToMessage, getContext(), null, null);
        MyAnimationUtils.upShowView(mBinding.btSendMessage, getContext(), null, null);
    }

    @Override
    public void onClick(View view) {

        if (view.getId() == mBinding.btSendMessage.getId()) {
            // Comparing the button text with the send string chooses the action. After a
            // successful send the text becomes okay, so the next tap restores the form instead of
            // sending again.
            if (mBinding.btSendMessage.getText().equals(getString(R.string.send))) {
                mPresenter.sendMessage(mBinding.etName.getText().toString(), mBinding.etEmail.getText().toString(), mBinding.etPhone.getText().toString(), mBinding.etMessage.getText().toString());
            } else {
                backAnimationToNormalScreen();
            }
        }
    }

    /**
     * Because the fields are cleared before the form is hidden, going back through
     * backAnimationToNormalScreen shows an empty form. Setting the text to okay switches the next
     * button tap to that return path.
     */
    private void animationToSendMessageConfirmed() {
        cleanFields();
        hideKeyboard();

        MyAnimationUtils.translateHide(mBinding.clFieldsToMessage, getContext(), null);

        MyAnimationUtils.downShowView(mBinding.ivLetter, getContext());

        MyAnimationUtils.translateShow(mBinding.tvLabelThanks, getContext(), null, 350L);
        MyAnimationUtils.translateShow(mBinding.tvLabelMessageSent, getContext(), null, 550L);

        mBinding.btSendMessage.setText(R.string.okay);
    }

    private void cleanFields() {

        mBinding.etName.setText("");
        mBinding.etEmail.setText("");
        mBinding.etPhone.setText("");
        mBinding.etMessage.setText("");
    }

    /**
     * Reverses animationToSendMessageConfirmed: it hides the letter and both labels, shows the
     * form again and restores the send text, which makes the next tap submit again.
     */
    private void backAnimationToNormalScreen() {

        MyAnimationUtils.upHideView(mBinding.ivLetter, getContext(), null, null);
        MyAnimationUtils.translateHide(mBinding.tvLabelThanks, getContext(), null);
        MyAnimationUtils.translateHide(mBinding.tvLabelMessageSent, getContext(), null);
        MyAnimationUtils.translateShow(mBinding.clFieldsToMessage, getContext(), null, null);

        mBinding.btSendMessage.setText(R.string.send);
    }

    /**
     * Each validation error is shown on its matching input through setUpToastAndAnimation. Name
     * and message use fixed strings, while phone and email receive the string resource the
     * presenter chose.
     */
    @Override
    public void errorOnValidateName() {
        MyAnimationUtils.setUpToastAndAnimation(getContext(), mBinding.etName, R.string.warning_no_name);
    }

    @Override
    public void errorOnValidatePhone(int codMessage) {
        MyAnimationUtils.setUpToastAndAnimation(getContext(), mBinding.etPhone, codMessage);
    }

    @Override
    public void errorOnValidateMessage() {
        MyAnimationUtils.setUpToastAndAnimation(getContext(), mBinding.etMessage, R.string.warning_no_message);
    }

    @Override
    public void errorOnValidateEmail(int codMessage) {
        MyAnimationUtils.setUpToastAndAnimation(getContext(), mBinding.etEmail, codMessage);
    }

    @Override
    public void onLoading(boolean load) {
        onLoad(mBinding.pbLoading, load);
    }


    @Override
    public void onSendMessageSuccess() {
        animationToSendMessageConfirmed();
    }

    @Override
    public void onError(String message) {
        // Empty or null texts are dropped, which covers failures whose exception carries no
        // message.
        if(!TextUtils.isEmpty(message)){
            showMessage(message);
        }
    }
}
