package org.aldenex.data.local

/**
 * Session values kept on the device: the donation token and sign-up step, the PIN, the phone
 * verification id, podcast positions and the sign-up dialog flags.
 */
interface PreferencesHelper {

    fun saveTokenDenario(token: String?)

    fun getTokenDenario(): String?

    fun clearTokenDenario()

    /**
     * Stores the token under the same key as saveTokenDenario, so getTokenDenario reads it back.
     */
    fun saveToken(token: String?)

    fun hasToken(): Boolean

    fun saveStepDenario(id: Int)

    fun getStepDenario(): Int

    fun clearStepDenario()

    fun savePin(pin: String?)

    fun getPin(): String?

    fun saveVerificationId(verificationId: String?)

    fun saveSeekTo(key: String?, seekTo: Long)

    fun currentLanguagePodcast(): String

    fun clearHideDialogBackHome()

    fun clearHideDialogVerification()
}
