/*
 * Shared sign-up constants: string keys that mark where a screen was opened from or which bundle
 * entry is meant, plus two int families, one for kinds of change and one for sign-up steps.
 */
package org.aldenex.screen.signup.util

object ConstSignup {

    const val FROM_CONTINUE_ACCOUNT = "continueAccount"

    const val CHANGE_NAME           = 0
    const val CHANGE_CHURCH_NAME    = 1
    const val CHANGE_ICON_VERIFICATION = 2
    const val CHANGE_CHECK_IN       = 4

    /**
     * STEP_FINISH is 0, below every real step, while the steps themselves count up from 1 (about)
     * to 4 (relation).
     */
    const val STEP_FINISH           = 0
    const val STEP_ABOUT            = 1
    const val STEP_PHOTO            = 2
    const val STEP_ADDRESS          = 3
    const val STEP_RELATION         = 4

    const val FROM_SIGNUP_LOGIN     = "fromLogin"
    const val FROM_SEARCH_INPUT     = "fromSearchInput"

    const val FROM_CLOSE_PROFILE    = "fromCloseProfile"
    const val FROM_AVATAR           = "fromAvatar"

    const val FROM_DONATE           = "fromDonate"
    const val FROM_MODULE_BLOCKED   = "fromModuleBlocked"
    const val FROM_CHECKIN          = "checkin"

    const val FROM_RELATION_CHURCH  = "fromRelationChurch"

    const val RELATION_ID           = "relationId"

    const val FROM_IS_SYMPATHIZER   = "fromSympathizer"
    const val FROM_IS_PROFILE       = "fromProfile"
    /**
     * These three strings equal the literal tags and argument key that ProfileRelationFragment
     * uses.
     */
    const val FROM_PROFILE          = "profile"
    const val FROM_ADDRESS          = "address"
    const val FROM_ACCOUNT          = "account"
}
