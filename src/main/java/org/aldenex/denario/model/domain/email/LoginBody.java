/*
 * Holds login input in public fields; the constructor takes phoneNumber before googleCode, unlike
 * the field order.
 */
package org.aldenex.denario.model.domain.email;

public class LoginBody {
  public String email;
  public String googleCode;
  public String phoneNumber;

  public LoginBody(String email, String phoneNumber, String googleCode) {
    this.email = email;
    this.phoneNumber = phoneNumber;
    this.googleCode = googleCode;
  }
}
