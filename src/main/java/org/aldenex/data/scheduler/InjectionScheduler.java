/*
 * Returns SchedulerProvider.getInstance() typed as BaseScheduler, so callers depend only on the
 * interface.
 */
package org.aldenex.data.scheduler;

public class InjectionScheduler {
    public static BaseScheduler schedulerProvider() {
        return SchedulerProvider.getInstance();
    }
}
