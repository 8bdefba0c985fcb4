/*
 * Declares the RxJava schedulers callers ask for computation, I/O and UI work.
 */
package org.aldenex.data.scheduler;

import io.reactivex.Scheduler;

public interface BaseScheduler {

    Scheduler computation();

    Scheduler io();

    Scheduler ui();
}
