/*
 * Supplies Dagger's Scheduler as a CoroutineScheduler. It runs in the app-scoped coroutine scope
 * on the main dispatcher and reports through the injected LogWriter. It dispatches at an interval
 * fixed per module instance.
 */
package com.stripe.jvmcore.logging.dagger

import com.stripe.jvmcore.batchdispatcher.Scheduler
import com.stripe.jvmcore.batchdispatcher.schedulers.CoroutineScheduler
import com.stripe.jvmcore.dagger.AppScope
import com.stripe.jvmcore.dagger.Main
import com.stripe.jvmcore.logwriter.LogWriter
import dagger.Module
import dagger.Provides
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope

/**
 * Thirty seconds in milliseconds (30000), used when the module is built without an interval.
 */
private val DEFAULT_DISPATCH_INTERVAL_MILLIS = TimeUnit.SECONDS.toMillis(30)

@Module
class CoroutineSchedulerModule(
    private val dispatchIntervalMillis: Long = DEFAULT_DISPATCH_INTERVAL_MILLIS,
) {
    @Provides
    fun provideScheduler(
        @AppScope appScope: CoroutineScope,
        @Main main: CoroutineDispatcher,
        logWriter: LogWriter,
    ): Scheduler = CoroutineScheduler(
        dispatchIntervalMillis = dispatchIntervalMillis,
        appScope = appScope,
        defaultDispatcher = main,
        logWriter = logWriter,
    )
}
