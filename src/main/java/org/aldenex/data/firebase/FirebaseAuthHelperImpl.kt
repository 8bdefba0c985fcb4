/*
 * Verifies a phone number with Firebase phone authentication and exchanges an SMS code for a
 * freshly fetched Firebase ID token. verifyPhoneNumber checks the number with libphonenumber and
 * starts Firebase verification. It then suspends on the shared completable until automatic sign-in
 * succeeds, or until a verification or sign-in error fails it. The onCodeSent callback stores the
 * verification id and a resend token, and while the token is set each later verifyPhoneNumber call
 * forces a resend. submitCode builds a credential from the code, signs in and fetches the ID
 * token, bridging each Firebase Task into a suspend call through a CompletableDeferred.
 */
package org.aldenex.data.firebase

import android.util.Log
import com.google.firebase.FirebaseException
import com.google.firebase.auth.AuthCredential
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseAuthInvalidCredentialsException
import com.google.firebase.auth.FirebaseUser
import com.google.firebase.auth.PhoneAuthCredential
import com.google.firebase.auth.PhoneAuthOptions
import com.google.firebase.auth.PhoneAuthProvider
import io.michaelrocks.libphonenumber.android.NumberParseException
import io.michaelrocks.libphonenumber.android.PhoneNumberUtil
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CompletableDeferred
import org.aldenex.base.BaseActivity
import org.aldenex.data.local.PreferencesHelper
import org.aldenex.denario.model.exception.CustomFirebaseAuthException
import org.aldenex.model.exception.InvalidPhoneNumberExpetion

/**
 * The activity is required by Firebase to run verification and is also the context that creates
 * the phone number utilities.
 */
class FirebaseAuthHelperImpl(private val activity: BaseActivity) :
    FirebaseAuthHelper {

    private var verificationId: String? = null
    /**
     * Set by onCodeSent and cleared by getToken after a successful token fetch; while non-null,
     * verifyPhoneNumber passes it to setForceResendingToken so Firebase sends the SMS again.
     */
    private var resendingToken: PhoneAuthProvider.ForceResendingToken? = null
    private val phoneUtil = PhoneNumberUtil.createInstance(activity)
    /**
     * Replaced at the start of every verifyPhoneNumber call. It completes on automatic sign-in
     * or fails on a verification error.
     */
    private var completable = CompletableDeferred<Unit>()

    /**
     * Built on first use with pt-Br as the language code for the SMS and messages Firebase sends.
     */
    private val firebase: FirebaseAuth by lazy {
        FirebaseAuth.getInstance().also {
            it.setLanguageCode("pt-Br")
        }

    }

    /**
     * Returns only after automatic sign-in succeeds; throws InvalidPhoneNumberExpetion for a
     * number that fails validation, or the Firebase exception from verification or sign-in.
     */
    override suspend fun verifyPhoneNumber(phoneNumber: String?, preferencesHelper: PreferencesHelper) {
        // A fresh deferred per call keeps an earlier call's result out of this one; callbacks read
        // the field when they fire, so they act on the newest deferred.
        completable = CompletableDeferred()
        Log.d("testSMS22", "test")
        if (isPhoneValid(phoneNumber)) {
            // Validation ran on the untrimmed input, but the trimmed number is what Firebase
            // receives.
            phoneNumber?.trim()?.let { phone ->
                resendingToken?.let {
                    // The 5-second timeout bounds how long Firebase waits for automatic SMS
                    // retrieval.
                    val options = PhoneAuthOptions.newBuilder(firebase)
                        .setPhoneNumber(phone)
                        .setTimeout(5L, TimeUnit.SECONDS)
                        .setActivity(activity)
                        .setCallbacks(object :
                            PhoneAuthProvider.OnVerificationStateChangedCallbacks() {
                            // Fires when Firebase verifies the number without the user typing the
                            // code; signing in with that credential is what completes completable.
                            override fun onVerificationCompleted(credential: PhoneAuthCredential) {
                                signInWithPhoneAuthCredential(credential)
                            }

                            // The exception is rethrown from the await in verifyPhoneNumber.
                            override fun onVerificationFailed(exception: FirebaseException) {
                                completable.completeExceptionally(exception)
                            }

                            override fun onCodeSent(
                                verificationId: String,
                                resendToken: PhoneAuthProvider.ForceResendingToken
                            ) {
                                // The id is persisted through preferencesHelper and kept on the
                                // instance; storing resendToken moves later calls to the resend
                                // branch.
                                preferencesHelper.saveVerificationId(verificationId)
                                this@FirebaseAuthHelperImpl.verificationId = verificationId
                                resendingToken = resendToken
                            }
                        })
                        .setForceResendingToken(it)
                        .build()
                    PhoneAuthProvider.verifyPhoneNumber(options)

                } ?: run {
                    val options = PhoneAuthOptions.newBuilder(firebase)
                        .setPhoneNumber(phone)
                        .setTimeout(5L, TimeUnit.SECONDS)
                        .setActivity(activity)
                        .setCallbacks(object :
                            PhoneAuthProvider.OnVerificationStateChangedCallbacks() {
                            override fun onVerificationCompleted(credential: PhoneAuthCredential) {
                                signInWithPhoneAuthCredential(credential)
                            }

                            override fun onVerificationFailed(exception: FirebaseException) {
                                completable.completeExceptionally(exception)
                            }

                            override fun onCodeSent(
                                verificationId: String,
                                resendToken: PhoneAuthProvider.ForceResendingToken
                            ) {
                                preferencesHelper.saveVerificationId(verificationId)
                                this@FirebaseAuthHelperImpl.verificationId = verificationId
                                resendingToken = resendToken
                            }
                        })
                        .build()
                    PhoneAuthProvider.verifyPhoneNumber(options)
                }
            }
            // Suspends until signInWithPhoneAuthCredential or onVerificationFailed settles the
            // deferred; onCodeSent alone does not resume it.
            completable.await()
        } else {
            Log.d("testSMS21", "test")
            // An invalid number fails completable, so the call throws without suspending.
            completable.completeExceptionally(InvalidPhoneNumberExpetion())
            completable.await()
        }

    }

    /**
     * Input that cannot be parsed raises NumberParseException and counts as invalid; with BR as
     * default region, a number without a leading + and country code is read as Brazilian.
     */
    private fun isPhoneValid(phone: String?): Boolean {

        return try {
            val phoneObject = phoneUtil.parse(phone, BR_COUNTRY_CODE)
            Log.d("testSMS20", phoneObject.toString())
            // Parsing alone accepts many numbers; isValidNumber also checks length and prefix
            // patterns for the number's region.
            phoneUtil.isValidNumber(phoneObject)
        } catch (e: NumberParseException) {
            e.printStackTrace()
            false
        }
    }

    /**
     * Reached only through automatic verification; resolves the shared completable, resuming
     * verifyPhoneNumber normally on success or with the sign-in exception on failure.
     */
    private fun signInWithPhoneAuthCredential(credential: PhoneAuthCredential) {
        val completableDeferred = CompletableDeferred<FirebaseUser?>()

        firebase.signInWithCredential(credential)
            .addOnCompleteListener { task ->
                if (task.isSuccessful) {
                    val user = task.result?.user
                    completable.complete(Unit)

                    completableDeferred.complete(user)
                } else {
                    if (task.exception is FirebaseAuthInvalidCredentialsException) {

                        task.exception?.let { exception ->
                            completable.completeExceptionally(exception)
                            completableDeferred.completeExceptionally(exception)
                        }
                    } else {
                        task.exception?.let { exception ->
                            completable.completeExceptionally(exception)
                        }
                    }
                }
            }
    }

    /**
     * A null or blank code throws CustomFirebaseAuthException before any Firebase call; otherwise
     * signs in, then returns the refreshed ID token, or null when sign-in yields no user, with
     * failures from either step propagating.
     */
    override suspend fun submitCode(smsCode: String?, verificationId: String?): String?  {

        val observable = CompletableDeferred<String?>()

        if (smsCode.isNullOrBlank()) {
            throw CustomFirebaseAuthException()
        } else {

            // Uses the verificationId argument, not the stored field.
            val credential = PhoneAuthProvider.getCredential(verificationId, smsCode)
            val user = getUser(credential)
            val token = getToken(user)

            observable.complete(token)

            return observable.await()
        }
    }

    /**
     * Bridges signInWithCredential's Task into a suspend call: await returns the signed-in user or
     * rethrows the task's exception.
     */
    private suspend fun getUser(credential: AuthCredential): FirebaseUser? {

        val completable = CompletableDeferred<FirebaseUser?>()

         firebase.signInWithCredential(credential)
            .addOnCompleteListener { task ->
                if (task.isSuccessful) {
                    completable.complete(task.result?.user)
                } else {
                    task.exception?.let { exception ->
                        completable.completeExceptionally(exception)
                    }
                }
            }



        return completable.await()
    }

    private suspend fun getToken(user: FirebaseUser?): String? {

        // A null user returns null without any token request.
        return user?.let {

            val completable = CompletableDeferred<String?>()

            // Passing true forces a refresh from the server instead of returning a cached token.
            it.getIdToken(true)
                .addOnCompleteListener { task ->
                    if (task.isSuccessful) {
                        val idToken = task.result?.token
                        // Clearing the token means the next verifyPhoneNumber makes a first
                        // request instead of a forced resend.
                        resendingToken = null
                        completable.complete(idToken)

                    } else {
                        task.exception?.let { exception ->
                            completable.completeExceptionally(exception)
                        }
                    }
                }
            completable.await()
        }
    }

    companion object {
        /**
         * Default region for numbers given without an international prefix.
         */
        private const val BR_COUNTRY_CODE = "BR"
    }
}
