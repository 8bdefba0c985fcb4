/*
 * Defines the three roles of the profile progress screen. The view supplies a relation id and a
 * date and receives results through its callbacks. The presenter exposes the fetch and check-in
 * actions. The repository offers matching suspending calls.
 */
package org.aldenex.screen.signup.profile.progress

import org.aldenex.base.BaseView
import org.aldenex.main.MainPresenter
import org.aldenex.screen.signup.profile.progress.model.CheckinBody
import org.aldenex.screen.signup.profile.progress.model.CheckinProgress
import org.aldenex.screen.signup.profile.progress.model.QrCodeProgress

interface ProfileProgressContract {

    interface View : BaseView<Presenter> {
        /**
         * Nullable, so implementations may report that no relation id is set.
         */
        fun getRelationId(): Int?
        fun getDate(): String

        fun onLoadingCheckIn(loading: Boolean)
        fun onFetchCheckIn(checking: CheckinProgress)
        fun onSuccessCheckIn()
        fun onSuccessQrCode(qrCode: QrCodeProgress)
    }

    interface Presenter : MainPresenter<View> {
        fun fetchCheckIn()
        fun fetchQrCode()
        fun checkIn()
    }

    interface Repository {
        suspend fun fetchCheckIn(): CheckinProgress

        suspend fun fetchQrCode(): QrCodeProgress

        /**
         * Returns Unit, so finishing without an exception is the only success signal.
         */
        suspend fun checking(body: CheckinBody)
    }
}
