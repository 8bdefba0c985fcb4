@file:JvmName("SignUpErrors")

package org.aldenex.screen.signup

import org.aldenex.R
import org.aldenex.base.BaseFragment
import org.aldenex.denario.util.Util
import retrofit2.HttpException

/**
 * The sign-up pages' report of a failed request: the server's message for an HTTP error when it
 * sends one, otherwise the default failure text.
 */
fun BaseFragment.onErrorHttpException(error: Throwable?) {
    val message = (error as? HttpException)?.let { Util.getErrorMessage(it) }
    if (message != null) toastLong(message) else toastLong(R.string.failed_default)
}
