/*
 * Holds shared string constants: a log tag, the name of a country preferences store with its entry
 * keys, and a podcast key.
 */
package org.aldenex.util;

public class Constant {

    // TAG
    public static final String TAG = "Universal";

    // Country
    public static final String COUNTRY_PREFERENCES = "country_preferences";
    public static final String COUNTRY_DDI         = "country_ddi";
    public static final String COUNTRY_NAME        = "country_name";
    public static final String COUNTRY_FLAG        = "country_flag";
    public static final String COUNTRY_DEFAULT_VALUE = "";

    public static final String PODCAST = "podcast";

}
