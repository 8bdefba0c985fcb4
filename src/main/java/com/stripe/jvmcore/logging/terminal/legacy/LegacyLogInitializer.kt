package com.stripe.jvmcore.logging.terminal.legacy

import com.stripe.jvmcore.logging.terminal.contracts.LogInitializer
import com.stripe.jvmcore.logging.terminal.log.EventFactory
import com.stripe.jvmcore.logging.terminal.log.Log
import com.stripe.jvmcore.logging.terminal.log.LogFlusher
import com.stripe.jvmcore.logging.terminal.log.TraceFactory
import com.stripe.jvmcore.logwriter.LogWriter
import com.stripe.jvmcore.time.Clock

/**
 * Legacy implementation of [LogInitializer] which initializes the [Log] singleton.
 */
class LegacyLogInitializer(
    private val clock: Clock,
    private val logWriter: LogWriter,
    private val traceFactory: TraceFactory,
    private val eventFactory: EventFactory,
    private val logFlusher: LogFlusher,
) : LogInitializer {
    /**
     * Initialize the [Log] singleton with the given [EventFactory], [TraceFactory], and [LogFlusher].
     */
    override fun initialize() {
        // These arguments are positional, so they follow Log.init's parameter order, not this
        // constructor's.
        Log.init(clock, eventFactory, traceFactory, logFlusher, logWriter)
    }
}
