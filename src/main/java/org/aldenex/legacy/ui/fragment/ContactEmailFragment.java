/*
 * Collects a contact message from a form, submits it through ContactRequestManager and reports the
 * outcome with toasts. onCreateView binds the fields and fills both spinners from string-array
 * resources. The send button's listener runs validation before sendContact, so a request is only
 * built once the required fields pass. sendContact shows the progress bar and copies the field
 * text into a Contact. Its callbacks hide the bar again and clear the form only on an OK status.
 */
package org.aldenex.legacy.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.Toast;

import org.aldenex.R;
import org.aldenex.legacy.model.contact.Contact;
import org.aldenex.legacy.model.contact.ContactResult;
import org.aldenex.legacy.retrofit.ContactRequestManager;
import org.aldenex.legacy.ui.base.BaseFragment;
import org.aldenex.legacy.util.Constants;
import org.aldenex.legacy.util.CountryLanguage;
import org.aldenex.legacy.util.UtilAnalytics;
import org.aldenex.legacy.util.Utils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ContactEmailFragment extends BaseFragment {

    /**
     * Set in onAttach only when the context is an Activity. Adapters, toasts and the screen-name
     * lookup all read it, so it stays null if the fragment is attached to any other kind of
     * context.
     */
    private Activity mActivity;

    private EditText mEdtName;
    private EditText mEdtEmail;
    private EditText mEdtPhone;
    private EditText mEdtMessage;
    private EditText mEdtConfirmEmail;
    private ProgressBar mPbLoad;
    private Spinner mSpSubject;
    private Spinner mSpRelation;

    public static ContactEmailFragment newInstance() {
        return new ContactEmailFragment();
    }

    @Override
    public void onAttach (Context context) {
        super.onAttach(context);
        if(context instanceof Activity){
            mActivity = (Activity) context;
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        // The visibility hint can arrive before onAttach, so analytics waits until an Activity is
        // known. onActivityCreated also sets the screen name, which covers a hint that came before
        // attachment.
        if (isVisibleToUser && mActivity != null) {
            setScreenName(UtilAnalytics.getScreenNameEmail(mActivity));
            initGoogleAnalytics();
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setScreenName(UtilAnalytics.getScreenNameEmail(mActivity));
        initGoogleAnalytics();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_contact_email, container, false);

        mPbLoad = (ProgressBar) view.findViewById(R.id.pb_load);
        mEdtName = (EditText) view.findViewById(R.id.edtName);
        mEdtEmail = (EditText) view.findViewById(R.id.edtEmail);
        mEdtPhone = (EditText) view.findViewById(R.id.edtPhone);
        // A text watcher built from this pattern is attached to the phone field as it is typed
        // into. Validation only checks that the resulting text is not blank.
        mEdtPhone.addTextChangedListener(Utils.Mask.insert("(##)####-#####", mEdtPhone));
        mEdtMessage = (EditText) view.findViewById(R.id.edtMessage);
        mEdtConfirmEmail = (EditText) view.findViewById(R.id.edtConfirmEmail);
        mSpSubject = (Spinner) view.findViewById(R.id.spSubject);
        mSpRelation = (Spinner) view.findViewById(R.id.spRelation);
        RelativeLayout mBtnSend = (RelativeLayout) view.findViewById(R.id.btnSend);
        mBtnSend.setOnClickListener(onClick);

        adapterRelation();
        adapterSubject();

        return view;
    }

    private final View.OnClickListener onClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if(validation()){
                sendContact();
            }
        }
    };

    /**
     * Checks the fields in a fixed order and stops at the first failure. It moves focus to that
     * field and shows its warning, so at most one toast appears per tap. Name and subject are
     * never checked.
     */
    private boolean validation(){
        boolean result = true;

        if(mEdtEmail.getText().toString().trim().equals("")){
            result = false;
            mEdtEmail.requestFocus();
            Toast.makeText(mActivity, R.string.warning_no_email, Toast.LENGTH_SHORT).show();
        }
        else if(mEdtConfirmEmail.getText().toString().trim().equals("") || (!mEdtConfirmEmail.getText().toString().trim().equals(mEdtEmail.getText().toString().trim()))){
            result = false;
            mEdtConfirmEmail.requestFocus();
            Toast.makeText(mActivity, R.string.warning_no_confirm_email, Toast.LENGTH_SHORT).show();
        }
        else if(mEdtPhone.getText().toString().trim().equals("")){
            result = false;
            mEdtPhone.requestFocus();
            Toast.makeText(mActivity, R.string.warning_no_phone, Toast.LENGTH_SHORT).show();
        }
        else if(mSpRelation.getSelectedItemPosition() == 0){
            result = false;
            mSpRelation.requestFocus();
            Toast.makeText(mActivity, R.string.warning_no_relation, Toast.LENGTH_SHORT).show();
        }
        else if(mEdtMessage.getText().toString().trim().equals("")){
            result = false;
            mEdtMessage.requestFocus();
            Toast.makeText(mActivity, R.string.warning_no_message, Toast.LENGTH_SHORT).show();
        }

        return result;
    }

    private void adapterRelation(){
        String[] relation = mActivity.getResources().getStringArray(R.array.relation);
        ArrayAdapter<String> adapter = new ArrayAdapter<>(mActivity,
                android.R.layout.simple_spinner_item, relation);

        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        mSpRelation.setAdapter(adapter);
    }

    private void adapterSubject(){
        String[] subject = mActivity.getResources().getStringArray(R.array.subject);
        ArrayAdapter<String> adapter = new ArrayAdapter<>(mActivity,
                android.R.layout.simple_spinner_item, subject);

        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        mSpSubject.setAdapter(adapter);
    }

    private void sendContact() {

        Contact contact = new Contact();
        mPbLoad.setVisibility(View.VISIBLE);
        // Values are copied untrimmed, so spaces that validation ignored are still sent.
        contact.name = mEdtName.getText().toString();
        contact.email = mEdtEmail.getText().toString();
        contact.phone = mEdtPhone.getText().toString();
        contact.message = mEdtMessage.getText().toString();
        // The subject is sent as its raw spinner index. The relation index is mapped through
        // Utils.relations, so selecting row 2 sends Utils.relations[2], and that array needs an
        // entry for every row of R.array.relation.
        contact.subjectId = mSpSubject.getSelectedItemPosition();
        contact.language = CountryLanguage.getCurrentLanguage(getActivity());
        contact.frequencyId = Utils.relations[mSpRelation.getSelectedItemPosition()];

        ContactRequestManager.send(contact,new Callback<ContactResult>() {
            @Override
            public void onResponse(Call<ContactResult> call, Response<ContactResult> response) {
                // Success needs a non-null body whose status equals Constants.API_RESULT_OK. Any
                // other response, including an HTTP error code where Retrofit leaves the body
                // null, shows the failure toast and keeps the form filled.
                if(response != null && response.body() != null && response.body().status == Constants.API_RESULT_OK){
                    resetFileds();
                    Toast.makeText(mActivity, R.string.send_email, Toast.LENGTH_SHORT).show();
                } else{
                    Toast.makeText(mActivity, R.string.erro_no_send_email, Toast.LENGTH_SHORT).show();
                }
                mPbLoad.setVisibility(View.GONE);
            }

            @Override
            public void onFailure(Call<ContactResult> call, Throwable t) {
                mPbLoad.setVisibility(View.GONE);
                Toast.makeText(mActivity, R.string.erro_no_send_email, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Both spinners go back to position 0, so the relation must be chosen again before the next
     * submit passes validation.
     */
    private void resetFileds(){
        mEdtName.setText("");
        mEdtEmail.setText("");
        mEdtPhone.setText("");
        mEdtMessage.setText("");
        mSpSubject.setSelection(0);
        mSpRelation.setSelection(0);
        mEdtConfirmEmail.setText("");
    }

}
