package com.stripe.jvmcore.logging.terminal.log

import com.stripe.jvmcore.loggingmodels.ApplicationTrace
import com.stripe.jvmcore.time.Clock
import javax.inject.Inject
import javax.inject.Singleton

/**
 * A [javax.inject.Singleton] dependency-injectable factory that creates [Span] objects with current time and
 * information from the [TraceManager].
 *
 * @property clock the [Clock] to use when retrieving the current time
 * @property traceManager the [TraceManager] to use for getting information about the trace session
 */
@Singleton
class TraceFactory @Inject constructor(
    private val clock: Clock,
    private val traceManager: TraceManager,
) {
    /**
     * Create a new [Span] object with the given [ApplicationTrace] and current time.
     *
     * @param request the [ApplicationTrace] to use when creating the [Span]
     *
     * @return the created [Span] object
     */
    fun create(request: ApplicationTrace): Span {
        // The tag is added only when an action id is present. Otherwise the span gets an empty tag
        // map.
        val tags: Map<String, String> = buildMap {
            traceManager.terminalActionId?.let { put("terminal_action_id", it) }
        }

        // nextTraceId() runs on every call, so each span gets a fresh trace id. Session id and
        // serial number are read at creation time.
        return Span.create(
            startTimeMs = clock.currentTimeMillis(),
            request = request,
            sessionId = traceManager.sessionId,
            traceId = traceManager.nextTraceId(),
            serialNumber = traceManager.serialNumber,
            tags = tags,
        )
    }
}
