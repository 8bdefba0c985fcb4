/*
 * Request body for registering a maintenance with an institution. The constructor sets every field
 * once, and the class has no accessors.
 */
package org.aldenex.denario.model.domain.maintenance;

public class RegisterMaintenanceBody {

    private int institutionId;

    /**
     * Boxed Integer, unlike the other ids, so a null campaign id can be passed.
     */
    private Integer campaignId;

    private double value;

    private boolean annonymousUser;

    private String paymentType;

    public RegisterMaintenanceBody(int institutionId, Integer campaignId, double value, boolean annonymousUser, String paymentType) {
        this.institutionId = institutionId;
        this.campaignId = campaignId;
        this.value = value;
        this.annonymousUser = annonymousUser;
        this.paymentType = paymentType;
    }
}
