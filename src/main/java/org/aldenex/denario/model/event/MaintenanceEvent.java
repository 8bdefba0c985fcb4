/*
 * Event with two shapes: one reports only whether a registration happened, the other carries a
 * value and a deleted flag.
 */
package org.aldenex.denario.model.event;

public class MaintenanceEvent {

    private double value;

    private boolean registered;

    private boolean deleted;

    /**
     * Leaves value at 0 and deleted false.
     */
    public MaintenanceEvent(boolean registered) {
        this.registered = registered;
    }

    /**
     * Leaves registered false.
     */
    public MaintenanceEvent(double value, boolean deleted) {
        this.value = value;
        this.deleted = deleted;
    }

    public double getValue() {
        return value;
    }

    public boolean isDeleted() {
        return deleted;
    }

    public boolean isRegistered() {
        return registered;
    }

}
