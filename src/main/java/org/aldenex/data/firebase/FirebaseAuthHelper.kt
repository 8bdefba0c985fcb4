/*
 * Suspend contract for starting phone-number verification and then submitting the received SMS
 * code.
 */
package org.aldenex.data.firebase

import org.aldenex.data.local.PreferencesHelper

interface FirebaseAuthHelper {

    suspend fun verifyPhoneNumber(phoneNumber: String?, preferencesHelper: PreferencesHelper)

    suspend fun submitCode(smsCode: String?, verificationId: String?): String?

}
