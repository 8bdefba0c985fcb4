/*
 * Carries a card's details for registration, with Gson mapping each field to a snake_case key, and
 * checks them before use. isValid builds an array from five field checks, each returning -1 or a
 * CreditCardException code, and throws on the first non-(-1) entry in the fixed order card number,
 * holder name, month, year, security code.
 */
package org.aldenex.denario.model.domain.creditcard;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import org.aldenex.denario.model.exception.CreditCardException;
import org.aldenex.denario.util.CCUtils;

public class RegisterCreditCardBody {
  @SerializedName("holder_name")
  private String holderName;
  @SerializedName("expiration_month")
  private int expirationMonth;
  @SerializedName("expiration_year")
  private int expirationYear;
  @SerializedName("security_code")
  private String securityCode;
  @SerializedName("card_number")
  private String cardNumber;

  public RegisterCreditCardBody(String holderName, int expirationMonth, int expirationYear, String securityCode, String cardNumber) {
    this.holderName = holderName;
    this.expirationMonth = expirationMonth;
    this.expirationYear = expirationYear;
    this.securityCode = securityCode;
    this.cardNumber = cardNumber;
  }

  // Throws with the error code of the first invalid field; each check returns -1 when valid.
  public boolean isValid() throws CreditCardException {
    CreditCardException e = new CreditCardException();
    // All five checks run while the array is built, even after an earlier one fails; only the
    // first failure's code reaches the exception.
    int[] errors = {
      getValidCardNumber(),
      getValidHolderName(),
      getValidExpirationMonth(),
      getValidExpirationYear(),
      getValidSecurityCode()
    };
    int error = -1;

    for (int wrongField : errors) {
      if (wrongField != -1) {
        error = wrongField;
        break;
      }
    }

    if (error != -1) {
      e.setCode(error);
      throw e;
    }

    return true;
  }

  private int getValidHolderName() {
    if (TextUtils.isEmpty(holderName.trim())) {
      return CreditCardException.EMPTY_HOLDER_NAME;
    }

    return -1;
  }

  private int getValidExpirationMonth() {
    // Zero counts as not entered: 0 gives EMPTY_EXPIRATION, 13 gives INVALID_EXPIRATION_SIZE, 7
    // passes.
    if (expirationMonth == 0) {
      return CreditCardException.EMPTY_EXPIRATION;
    }

    if (expirationMonth < 1 || expirationMonth > 12) {
      return CreditCardException.INVALID_EXPIRATION_SIZE;
    }

    return -1;
  }

  private int getValidExpirationYear() {
    if (expirationYear == 0) {
      return CreditCardException.EMPTY_EXPIRATION;
    }

    // Counts decimal digits: 2030 has four and passes, while 30 has two and gives
    // INVALID_EXPIRATION_SIZE.
    if (String.valueOf(expirationYear).length() < 4) {
      return CreditCardException.INVALID_EXPIRATION_SIZE;
    }

    return -1;
  }

  private int getValidSecurityCode() {
    if (TextUtils.isEmpty(securityCode.trim())) {
      return CreditCardException.EMPTY_CVV;
    }

    // Only a minimum is checked on the trimmed code, so four or more characters also pass.
    if (securityCode.trim().length() < 3) {
      return CreditCardException.INVALID_CVV_SIZE;
    }

    return -1;
  }

  private int getValidCardNumber() {
    if (TextUtils.isEmpty(cardNumber.trim())) {
      return CreditCardException.EMPTY_CARD_NUMBER;
    }

    // Sixteen is a minimum, so longer numbers go on to the CCUtils check.
    if (cardNumber.trim().length() < 16) {
      return CreditCardException.INVALID_CARD_NUMBER_SIZE;
    }

    try {
      // validCC receives the untrimmed string while the checks above use the trimmed one; any
      // exception it throws counts as INVALID_CARD_NUMBER.
      if (!CCUtils.validCC(cardNumber)) {
        return CreditCardException.INVALID_CARD_NUMBER;
      }
    } catch (Exception e) {
      e.printStackTrace();
      return CreditCardException.INVALID_CARD_NUMBER;
    }

    return -1;
  }
}
