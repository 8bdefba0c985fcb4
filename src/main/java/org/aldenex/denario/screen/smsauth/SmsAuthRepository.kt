/*
 * Adapts FirebaseAuthRxHelper to the repository contract, turning phone numbers and codes into
 * FirebaseAuthStatus observables for the presenter.
 */
package org.aldenex.denario.screen.smsauth

import io.reactivex.Observable

import org.aldenex.data.firebase.FirebaseAuthRxHelper
import org.aldenex.denario.model.domain.firebase.FirebaseAuthStatus

class SmsAuthRepository(private val firebaseAuthRxHelper: FirebaseAuthRxHelper) : SmsAuthContract.Repository {

    override fun submitPhoneNumber(phoneNumber: String?): Observable<FirebaseAuthStatus> {
        // Spaces are removed first, so "12 34 56" is sent as "123456"; null stays null.
        return this.firebaseAuthRxHelper.verifyPhoneNumberObservable(phoneNumber?.replace(" ", ""))
    }

    override fun submitCode(code: String): Observable<FirebaseAuthStatus> {
        return this.firebaseAuthRxHelper.submitCodeObservable(code)
    }
}
