package com.stripe.jvmcore.logging.terminal.legacy

import com.stripe.jvmcore.logging.terminal.contracts.LogOperationCollector
import com.stripe.jvmcore.logging.terminal.log.LogFlusher
import com.stripe.jvmcore.loggingmodels.ApplicationTraceResult
import com.stripe.jvmcore.time.Clock

/**
 * Legacy implementation of [LogOperationCollector] which closes the [Span] and [Event] operations
 * and submits them to the [LogFlusher].
 */
internal class LegacyLogOperationCollector(
    private val flusher: LogFlusher,
    private val clock: Clock,
) : LogOperationCollector<ApplicationTraceResult, LegacyLogOperation> {
    /**
     * Close the [Span] and [Event] operations and submit them to the [LogFlusher].
     */
    override fun collect(
        result: ApplicationTraceResult,
        data: LegacyLogOperation,
        isComplete: Boolean,
    ) {
        // One timestamp closes the span and ends the event, so both record the same end time.
        val endTimeMs: Long = clock.currentTimeMillis()
        data.span.close(result, endTimeMs)

        // An incomplete operation leaves its event open and unsubmitted, so a later complete
        // collect can end it.
        if (isComplete) {
            data.event.end(endTimeMs, result.errorCode)
        }

        // The span is always submitted, and before the event.
        flusher.submitTrace(data.span)

        if (isComplete) {
            flusher.submitEvent(data.event)
        }
    }
}
