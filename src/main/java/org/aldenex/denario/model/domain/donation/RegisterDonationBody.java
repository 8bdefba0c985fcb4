/*
 * Gathers the fields of a donation registration in one constructor; the fields have no accessors
 * and are set only there.
 */
package org.aldenex.denario.model.domain.donation;

public class RegisterDonationBody {
  private static int MOBILE_SOURCE = 2;
  private String cpf;
  private String cardId;
  private String type;
  private int institutionId;
  private int campaignId;
  private int source;
  private int origin;
  private double value;
  private boolean annonymousUser;
  private double latitude;
  private double longitude;

  public RegisterDonationBody(String cpf, String cardId, String type, int institutionId, int campaignId, double value, boolean annonymousUser, double latitude, double longitude) {
    // The constructor sets source to MOBILE_SOURCE, 2, and origin copies it, so every instance
    // built here holds 2 in both fields.
    this.source = RegisterDonationBody.MOBILE_SOURCE;
    this.origin = this.source;
    this.cpf = cpf;
    this.cardId = cardId;
    this.type = type;
    this.institutionId = institutionId;
    this.campaignId = campaignId;
    this.value = value;
    this.annonymousUser = annonymousUser;
    this.latitude = latitude;
    this.longitude = longitude;
  }
}
