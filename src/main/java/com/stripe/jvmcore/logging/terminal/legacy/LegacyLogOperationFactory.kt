/*
 * Builds the legacy log operation for an ApplicationTrace by pairing an Event with a Span. The
 * Event is named after the trace's method and carries its tags under fixed scope and domain
 * values. The Span is built from the same trace. The event is made first, then the span, and each
 * factory stamps its own start time from its clock.
 */
package com.stripe.jvmcore.logging.terminal.legacy

import com.stripe.jvmcore.logging.terminal.contracts.LogOperationFactory
import com.stripe.jvmcore.logging.terminal.log.Event
import com.stripe.jvmcore.logging.terminal.log.EventFactory
import com.stripe.jvmcore.logging.terminal.log.Span
import com.stripe.jvmcore.logging.terminal.log.TraceFactory
import com.stripe.jvmcore.loggingmodels.ApplicationTrace

internal class LegacyLogOperationFactory(
    private val eventFactory: EventFactory,
    private val traceFactory: TraceFactory,
) : LogOperationFactory<ApplicationTrace, LegacyLogOperation> {
    /**
     * Create a new [LegacyLogOperation] and its associated [Event] and [Span].
     */
    override fun create(request: ApplicationTrace): LegacyLogOperation {
        val event: Event = eventFactory.create(
            event = request.method,
            scope = EVENT_SCOPE,
            domain = EVENT_DOMAIN,
            tags = request.tags,
        )

        // TraceFactory draws the next trace id from its TraceManager on every call, so each
        // operation created uses up one id.
        val trace: Span = traceFactory.create(request)
        return LegacyLogOperation(
            event = event,
            span = trace,
        )
    }

    companion object {
        private const val EVENT_DOMAIN = "terminal_request"
        private const val EVENT_SCOPE = "terminal"
    }
}
