// Replacement for libphonenumber-android's PhoneNumberUtil: hands on to the served
// com.googlecode.libphonenumber (com.google.i18n.phonenumbers), whose metadata is in its jar.
package io.michaelrocks.libphonenumber.android;

import android.content.Context;

import com.google.i18n.phonenumbers.Phonenumber;

public class PhoneNumberUtil {

    private final com.google.i18n.phonenumbers.PhoneNumberUtil util;

    private PhoneNumberUtil(com.google.i18n.phonenumbers.PhoneNumberUtil util) {
        this.util = util;
    }

    public static PhoneNumberUtil createInstance(Context context) {
        // This stub never uses the context, while libphonenumber-android uses it to load its
        // metadata from the app's assets.
        return new PhoneNumberUtil(com.google.i18n.phonenumbers.PhoneNumberUtil.getInstance());
    }

    public Phonenumber.PhoneNumber parse(CharSequence numberToParse, String defaultRegion) throws NumberParseException {
        try {
            return util.parse(numberToParse, defaultRegion);
        } catch (com.google.i18n.phonenumbers.NumberParseException e) {
            throw new NumberParseException(e.getErrorType().name(), e.getMessage());
        }
    }

    public boolean isValidNumber(Phonenumber.PhoneNumber number) {
        return util.isValidNumber(number);
    }
}
