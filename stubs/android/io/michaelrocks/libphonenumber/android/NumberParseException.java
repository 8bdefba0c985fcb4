// Replacement for libphonenumber-android's NumberParseException: the parse failure of
// PhoneNumberUtil, carrying the served library's error type name.
package io.michaelrocks.libphonenumber.android;

public class NumberParseException extends Exception {

    private final String errorType;

    public NumberParseException(String errorType, String message) {
        super(message);
        this.errorType = errorType;
    }

    @Override
    public String toString() {
        return "Error type: " + errorType + ". " + getMessage();
    }
}
