/*
 * Event that tells listeners whether an evaluation was made; the flag is set only at construction.
 */
package org.aldenex.denario.model.event;

public class DonationEvent {

    private boolean hasEvaluated;

    public DonationEvent(boolean hasEvaluated) {
        this.hasEvaluated = hasEvaluated;
    }

    public boolean hasEvaluated() {
        return hasEvaluated;
    }

}
