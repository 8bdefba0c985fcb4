/*
 * Wraps Firebase phone-number sign-in in an RxJava stream. verifyPhoneNumberObservable checks the
 * number with libphonenumber and starts verification, and Firebase then calls back into this same
 * object. A successful onCodeSent emits status 0 and stores the verification id and resend token.
 * submitCodeObservable has to come after that: it builds a credential from the stored id and the
 * SMS code, signs in, fetches a fresh ID token, then emits status 2 with that token and completes.
 * Every callback emits to whichever subject the publisher field holds at that moment.
 */
package org.aldenex.data.firebase

import android.app.Activity
import com.google.firebase.FirebaseException
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseUser
import com.google.firebase.auth.PhoneAuthCredential
import com.google.firebase.auth.PhoneAuthOptions
import com.google.firebase.auth.PhoneAuthProvider
import io.michaelrocks.libphonenumber.android.NumberParseException
import io.michaelrocks.libphonenumber.android.PhoneNumberUtil
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import org.aldenex.denario.model.domain.firebase.FirebaseAuthStatus
import org.aldenex.denario.model.exception.CustomFirebaseAuthException
import org.aldenex.model.exception.InvalidPhoneNumberExpetion
import java.util.concurrent.TimeUnit

/**
 * The class is its own verification callback, so one instance carries the state of one sign-in
 * flow across verifyPhoneNumberObservable, the Firebase callbacks and submitCodeObservable.
 */
class FirebaseAuthRxHelperImpl(
    private val activity: Activity
) : PhoneAuthProvider.OnVerificationStateChangedCallbacks(), FirebaseAuthRxHelper {

    private val phoneUtil: PhoneNumberUtil = PhoneNumberUtil.createInstance(activity)
    /**
     * Replaced on each verification request and, in submitCodeObservable, only after it has
     * errored.
     */
    private var publisher: PublishSubject<FirebaseAuthStatus> = PublishSubject.create()
    /**
     * Set by onCodeSent and cleared after a successful ID-token fetch; while it is set, the next
     * verification request passes it so that Firebase resends the SMS within the same flow.
     */
    private var resendingToken: PhoneAuthProvider.ForceResendingToken? = null
    /**
     * Stays null until the first onCodeSent, so a code submitted before then fails with
     * CustomFirebaseAuthException.
     */
    private var verificationId: String? = null


    /**
     * Created on first use, so the language code Firebase uses for its SMS is set exactly once.
     */
    private val firebase: FirebaseAuth by lazy {
        val auth = FirebaseAuth.getInstance()
        auth.setLanguageCode("pt-Br")
        return@lazy auth
    }

    override fun verifyPhoneNumberObservable(phoneNumber: String?): Observable<FirebaseAuthStatus> {
        // A fresh subject per request keeps a previous flow's completion or error from ending this
        // one.
        publisher = PublishSubject.create()

        if (isPhoneValid(phoneNumber) && phoneNumber != null && phoneNumber.trim() != null) {
            // Both branches build the same options, except that this one attaches the stored token
            // to ask for a resend; the 5-second timeout limits how long Firebase waits for
            // automatic SMS retrieval.
            if (resendingToken != null) {
                resendingToken?.let {
                    firebase.firebaseAuthSettings.setAppVerificationDisabledForTesting(false)
                    val options = PhoneAuthOptions.newBuilder(firebase)
                        .setPhoneNumber(phoneNumber.trim())
                        .setTimeout(5, TimeUnit.SECONDS)
                        .setActivity(activity)
                        .setCallbacks(this)
                        .setForceResendingToken(it) // ForceResendingToken from callbacks
                        .build()
                    PhoneAuthProvider.verifyPhoneNumber(options)
                }
            } else {
                firebase.firebaseAuthSettings.setAppVerificationDisabledForTesting(false)
                val options = PhoneAuthOptions.newBuilder(firebase)
                    .setPhoneNumber(phoneNumber.trim())
                    .setTimeout(5, TimeUnit.SECONDS)
                    .setActivity(activity)
                    .setCallbacks(this)
                    .build()
                PhoneAuthProvider.verifyPhoneNumber(options)
            }
        } else {
            // The error fires before the subject is returned, but a terminated PublishSubject
            // still delivers its error to later subscribers, so the caller receives it.
            publisher.onError(InvalidPhoneNumberExpetion())
            publisher.onComplete()
        }

        return publisher
    }

    private fun isPhoneValid(phone: String?): Boolean {
        try {
            // A successful parse counts as valid; numbers without a leading plus are read as
            // Brazilian, and only a NumberParseException rejects a number.
            val numberProto = phoneUtil.parse(phone, BRAZIL_COUNTRY_CODE)

            numberProto.nationalNumber.toString()

            return true

        } catch (e: NumberParseException) {
            e.printStackTrace()
        }

        return false
    }

    override fun onVerificationCompleted(phoneAuthCredential: PhoneAuthCredential) {
        // Automatic verification is not handled; sign-in only happens through submitCodeObservable
        return
    }

    override fun onVerificationFailed(firebaseException: FirebaseException) {
        callOnError(firebaseException)
    }

    override fun onCodeSent(
        verificationId: String,
        token: PhoneAuthProvider.ForceResendingToken
    ) {
        // Storing the id and token here is what makes submitCodeObservable and a later resend
        // possible.
        this.verificationId = verificationId
        this.resendingToken = token

        // Status 0 reports that the SMS was sent; the subject stays open for the sign-in result.
        val status = FirebaseAuthStatus(0)
        publisher.onNext(status)
    }

    override fun submitCodeObservable(smsCode: String?): PublishSubject<FirebaseAuthStatus> {
        // Only an errored subject is replaced, for example after a wrong code, so a retry gets a
        // new stream; otherwise the verification subject is reused.
        if (publisher.hasThrowable()) {
            publisher = PublishSubject.create()
        }

        // A null or empty code, or a missing verification id, is reported through callOnError
        // without calling Firebase.
        if (verificationId != null && smsCode != null && smsCode != "") {
            verificationId?.let {
                val credential = PhoneAuthProvider.getCredential(it, smsCode)
                onPhoneAuthCredentialCreated(credential)
            }

        } else {
            callOnError(CustomFirebaseAuthException())
        }

        return publisher
    }

    private fun onPhoneAuthCredentialCreated(phoneAuthCredential: PhoneAuthCredential) {
        // Runs when sign-in finishes; a failed task that carries no exception emits nothing.
        firebase.signInWithCredential(phoneAuthCredential).addOnCompleteListener { task ->
            if (task.isSuccessful) {
                onUserReady(task.result?.user)
            } else {
                task.exception?.let { callOnError(it) }
            }
        }
    }

    private fun onUserReady(user: FirebaseUser?) {
        // Passing true forces a server refresh of the ID token; a null user means no call is made
        // and the subject receives no event.
        user?.getIdToken(true)?.addOnCompleteListener { task ->
            if (task.isSuccessful) {
                val token = task.result?.token

                val status = FirebaseAuthStatus(2)
                status.token = token
                // Clearing the token makes the next verification request start a new flow instead
                // of a resend.
                resendingToken = null

                publisher.onNext(status)
                publisher.onComplete()
            } else {
                task.exception?.let { callOnError(it) }
            }
        }
    }

    private fun callOnError(exception: Throwable) {
        try {
            // This guard stops a late callback from sending a second terminal event to a subject
            // that has already finished; the catch only logs anything that still throws.
            if (!publisher.hasComplete() && !publisher.hasThrowable()) {
                publisher.onError(exception)
                publisher.onComplete()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    companion object {
        private const val BRAZIL_DIAL_CODE = "+55"
        private const val BRAZIL_COUNTRY_CODE = "BR"
    }

}
