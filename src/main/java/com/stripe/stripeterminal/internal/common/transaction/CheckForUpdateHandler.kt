/*
 * When the transaction enters the check-for-update state, reads three reader settings through the
 * configuration update controller if an update check is in progress; otherwise it moves the
 * transaction to CANCELLED.
 */
package com.stripe.stripeterminal.internal.common.transaction

import com.stripe.core.hardware.updates.ReaderConfigurationUpdateController
import com.stripe.core.readerupdate.UpdateState
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
internal class CheckForUpdateHandler @Inject internal constructor(
    private val readerConfigurationUpdateController: ReaderConfigurationUpdateController
) : TransactionStateHandler(TransactionState.CHECK_FOR_UPDATE) {

    override fun onEnter(current: ApplicationData?, from: TransactionState) {
        // A null current or a missing update summary gives a null state, which falls to the else
        // branch and cancels.
        when (current?.updateSummary?.state) {
            UpdateState.CHECKING_FOR_UPDATE -> readerConfigurationUpdateController.readSettings(
                listOf("9F4E", "9F1A", "DF8926")
            )
            else -> transitionTo(TransactionState.CANCELLED)
        }
    }
}
