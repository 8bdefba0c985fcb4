/*
 * Request body for editing a maintenance record: its id, a new value and the anonymity flag.
 */
package org.aldenex.denario.model.domain.maintenance;

public class MaintenanceEditBody {

    public int id;

    public double value;

    public boolean isUserAnnonymous;

    public MaintenanceEditBody(int id, double value, boolean isUserAnnonymous) {
        this.id = id;
        this.value = value;
        this.isUserAnnonymous = isUserAnnonymous;
    }

}
