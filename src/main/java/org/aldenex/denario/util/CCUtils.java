package org.aldenex.denario.util;

/**
 * Credit card number check (Luhn).
 */
public class CCUtils {

    /**
     * True when the digits of the number pass the Luhn check; spaces and dashes are ignored.
     * Throws NumberFormatException for any other non-digit.
     */
    public static boolean validCC(String number) {
        String digits = number.replaceAll("[ -]", "");
        if (!digits.matches("\\d+")) {
            throw new NumberFormatException(number);
        }
        int sum = 0;
        boolean alternate = false;
        for (int i = digits.length() - 1; i >= 0; i--) {
            int n = digits.charAt(i) - '0';
            if (alternate) {
                n *= 2;
                if (n > 9) {
                    n -= 9;
                }
            }
            sum += n;
            alternate = !alternate;
        }
        return sum % 10 == 0;
    }
}
