package com.stripe.jvmcore.logging.terminal.legacy

import com.stripe.jvmcore.logging.terminal.contracts.LogOperation
import com.stripe.jvmcore.logging.terminal.log.Event
import com.stripe.jvmcore.logging.terminal.log.Span
import com.stripe.jvmcore.loggingmodels.LogLevel
import com.stripe.jvmcore.loggingmodels.LogPoint

/**
 * Legacy implementation of [LogOperation] which wraps the [Span] and [Event] operations.
 */
internal data class LegacyLogOperation(val event: Event, val span: Span) :
    LogOperation<LegacyLogOperation> {
    /**
     * Log a point in the operation.
     */
    override fun log(message: String?, throwable: Throwable?, level: LogLevel, currentTimeMillis: Long) {
        span.log(message, throwable, level, currentTimeMillis)
    }

    override fun getLogPoints(): List<LogPoint> {
        return span.logPoints
    }

    /**
     * This delegates to the current span's property, so a copy made by new() reports its own
     * span's start time.
     */
    override val startTimeMs: Long by span::startTimeMs

    /**
     * Create a new [LegacyLogOperation] from the current one using a new `startTime`.
     */
    override fun new(startTimeMs: Long): LegacyLogOperation {
        // Only the span is replaced. The copy keeps the same Event, so successive operations share
        // one event and its original start time.
        return this.copy(span = Span.createNewFromExisting(startTimeMs, span))
    }
}
