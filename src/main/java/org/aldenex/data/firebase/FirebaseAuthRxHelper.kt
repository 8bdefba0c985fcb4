/*
 * RxJava form of phone sign-in: verification emits FirebaseAuthStatus values, and code submission,
 * taking only the code, returns a PublishSubject of them.
 */
package org.aldenex.data.firebase

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import org.aldenex.denario.model.domain.firebase.FirebaseAuthStatus

interface FirebaseAuthRxHelper {

    fun verifyPhoneNumberObservable(phoneNumber: String?) : Observable<FirebaseAuthStatus>

    fun submitCodeObservable(smsCode: String?) : PublishSubject<FirebaseAuthStatus>



}
