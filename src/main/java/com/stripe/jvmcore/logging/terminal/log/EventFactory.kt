package com.stripe.jvmcore.logging.terminal.log

import com.stripe.jvmcore.time.Clock
import javax.inject.Inject
import javax.inject.Singleton

/**
 * A [javax.inject.Singleton] dependency-injectable factory that creates [Event] objects with current time.
 *
 * @property clock the [Clock] to use when creating [Event] objects
 */
@Singleton
class EventFactory @Inject constructor(
    private val clock: Clock,
) {
    /**
     * Create a new [Event] object with the given parameters and current time.
     *
     * @param event the event name
     * @param scope the scope of the event
     * @param domain the domain of the event
     * @param tags the tags of the event
     *
     * @return the created [Event] object
     */
    fun create(
        event: String,
        scope: String,
        domain: String,
        tags: Map<String, String> = emptyMap(),
    ): Event =
        Event.create(
            event = event,
            scope = scope,
            domain = domain,
            startTimeMs = clock.currentTimeMillis(),
            tags = tags,
        )
}
