/*
 * Stores and reads the Bible module's font settings in the private "BIBLE_MODULE_MODE" shared
 * preferences: an integer font id mapped to a Typeface, and a font size kept as text and converted
 * to pixels. Overloads that take a SharedPreferences reuse a store the caller already opened
 * instead of fetching it again. When no size is saved, the first entry of the bible_fonts_size
 * array is used.
 */
package org.aldenex.legacy.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;

import androidx.core.content.res.ResourcesCompat;

import org.aldenex.R;

/**
 * BibleUtil class, this hold the Shared methods that are used in the Bible module.
 */
public class BibleUtil {
    public static final int AUTOSCROLL_MAX_SPEED = 4;
    public static final int SEEKBAR_MAX_VALUE = 255;
    public static final String UTTERANCE_ID = "BIBLE_MODULE_UTTERANCE_ID";
    private static final String FONT_FAMILY = "FONT_FAMILY";
    private static final String FONT_SIZE = "FONT_SIZE";
    public static final int HEADER_ITEM = -2;

    /**
     * Font Details Functions:
     */
    public static void setFontFamily(Context context, int fontId) {
        // Every method here uses this same file name, so changing it in one place would split the
        // saved settings.
        SharedPreferences preferences = context.getSharedPreferences("BIBLE_MODULE_MODE",
                Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putInt(FONT_FAMILY, fontId);
        // apply queues the write in the background and returns at once, so a read right after
        // still sees the new value in memory.
        editor.apply();
    }

    public static int getFontFamilyInt(Context context) {
        SharedPreferences preferences = context.getSharedPreferences("BIBLE_MODULE_MODE",
                Context.MODE_PRIVATE);
        // Returns 0 when unset, which getTypeface maps to Roboto.
        return preferences.getInt(FONT_FAMILY, 0);

    }

    public static Typeface getFontFamily(Context context) {
        SharedPreferences preferences = context.getSharedPreferences("BIBLE_MODULE_MODE",
                Context.MODE_PRIVATE);
        int fontId = preferences.getInt(FONT_FAMILY, 0);
        return getTypeface(context, fontId);
    }

    /**
     * Reads from the given preferences, so the result matches the other getters only when that is
     * the module's store.
     */
    public static Typeface getFontFamily(Context context, SharedPreferences preferences) {
        int fontId = preferences.getInt(FONT_FAMILY, 0);
        return getTypeface(context, fontId);
    }

    public static void setFontSize(Context context, String fontSize) {
        SharedPreferences preferences = context.getSharedPreferences("BIBLE_MODULE_MODE",
                Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        // Kept as a string; the size getters parse it with Integer.parseInt, so a non-numeric
        // value makes them throw NumberFormatException.
        editor.putString(FONT_SIZE, fontSize);
        editor.apply();
    }

    public static int getFontSize(Context context) {
        String fontSize = getFontSizeText(context);
        int size = Integer.parseInt(fontSize);
        // Treats the size as points: pixels = points * dpi / 72, with dpi taken as density * 160
        // truncated to int and the division rounding down; e.g. 12 at density 2.0 gives 12 * 320 /
        // 72 = 53.
        return size * (int) (context.getResources().getDisplayMetrics().density * 160.0f) / 72;
    }

    public static int getFontSize(Context context, SharedPreferences preferences) {
        String fontSize = getFontSizeText(context, preferences);
        int size = Integer.parseInt(fontSize);
        return size * (int) (context.getResources().getDisplayMetrics().density * 160.0f) / 72;
    }

    public static int getTitleFontSize(Context context, SharedPreferences preferences) {
        String fontSize = getFontSizeText(context, preferences);
        // Title text is two points larger before conversion, e.g. 12 becomes 14, so 14 * 320 / 72
        // = 62 at density 2.0.
        int size = Integer.parseInt(fontSize) + 2;
        return size * (int) (context.getResources().getDisplayMetrics().density * 160.0f) / 72;
    }

    public static int getTitleTestamentFontSize(Context context, SharedPreferences preferences) {
        String fontSize = getFontSizeText(context, preferences);
        // Four points larger, e.g. 12 becomes 16, so 16 * 320 / 72 = 71 at density 2.0.
        int size = Integer.parseInt(fontSize) + 4;
        return size * (int) (context.getResources().getDisplayMetrics().density * 160.0f) / 72;
    }

    public static String getFontSizeText(Context context) {
        String[] fonts = context.getResources().getStringArray(R.array.bible_fonts_size);
        SharedPreferences preferences = context.getSharedPreferences("BIBLE_MODULE_MODE",
                Context.MODE_PRIVATE);
        // The default must be a numeric string too, since getFontSize parses whatever this
        // returns.
        return preferences.getString(FONT_SIZE, fonts[0]);
    }

    private static String getFontSizeText(Context context, SharedPreferences preferences) {
        String[] fonts = context.getResources().getStringArray(R.array.bible_fonts_size);
        return preferences.getString(FONT_SIZE, fonts[0]);
    }

    /**
     * Font Helper Function to get selected Typeface, Roboto is default Font!
     *
     * @param context Context
     * @param fontId  Integer
     * @return Typeface
     */
    public static Typeface getTypeface(Context context, int fontId) {
        // Roboto is loaded first and kept for id 0 and for any id the switch does not match.
        Typeface tf = ResourcesCompat.getFont(context, R.font.roboto);
        switch (fontId) {
            case 0:
                break;
            case 1:
                tf = Typeface.MONOSPACE;
                break;
            case 2:
                tf = Typeface.SERIF;
                break;
        }
        return tf;
    }
}
