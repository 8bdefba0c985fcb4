/*
 * Holds a donation amount as a whole number and its currency code, set once by the constructor.
 */
package org.aldenex.denario.model.domain.donation;

public class DonationIntentBody {
  private int amount;
  private String currency;

  public DonationIntentBody(int amount, String currency) {
    this.amount = amount;
    this.currency = currency;
  }
}
