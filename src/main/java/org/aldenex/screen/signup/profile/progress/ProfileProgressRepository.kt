/*
 * Forwards each presenter request to the endpoint helper and returns its result unchanged; every
 * call suspends, so it runs inside the presenter's coroutines.
 */
package org.aldenex.screen.signup.profile.progress

import org.aldenex.data.remote.endpoint.EndPointHelper
import org.aldenex.screen.signup.profile.progress.model.CheckinBody
import org.aldenex.screen.signup.profile.progress.model.CheckinProgress
import org.aldenex.screen.signup.profile.progress.model.QrCodeProgress

class ProfileProgressRepository(private val endPointHelper: EndPointHelper) :
    ProfileProgressContract.Repository {
    /**
     * Returns nothing, so success is signalled only by not throwing.
     */
    override suspend fun checking(body: CheckinBody) {
        endPointHelper.checkin(body)
    }

    override suspend fun fetchCheckIn(): CheckinProgress {
        return endPointHelper.fetchCheckIn()
    }

    override suspend fun fetchQrCode(): QrCodeProgress {
        return endPointHelper.fetchQrCode()
    }
}
