/*
 * Storage is reached through a weak context reference, and every access resolves it to the named
 * SharedPreferences file. The small put, remove and getString helpers wrap each edit in a null
 * check and apply it. Each public method pairs a key constant with one helper, so the save, read
 * and clear of a value all use the same key. Podcast positions are the exception, with a key built
 * per call. The two dialog flags read as shown until they are hidden.
 */
package org.aldenex.data.local;

import android.content.Context;
import android.content.SharedPreferences;

import java.lang.ref.WeakReference;

import org.aldenex.legacy.util.CountryLanguage;

/**
 * Session values of the donation and sign-up screens, kept in one private SharedPreferences file.
 * Each value is written and read under the same key constant. With a cleared context, setters do
 * nothing and getters return their defaults.
 */
public class Preferences implements PreferencesHelper {

    private static final String K_PREFERENCES = "PREFERENCES_DENARIO";

    private static final String KEY_TOKEN_DENARIO = "KEY_TOKEN_DENARIO";
    private static final String KEY_STEP_DENARIO = "KEY_STEP_DENARIO";
    private static final String KEY_PIN = "KEY_PIN";
    private static final String KEY_VERIFICATION_ID = "KEY_VERIFICATION_ID";
    /**
     * This is a prefix only: saveSeekTo and getSeekTo append the caller's key, so key "42" is
     * stored as "KEY_SEEK_TO_42", one position per key.
     */
    private static final String KEY_SEEK_TO = "KEY_SEEK_TO_";
    private static final String KEY_HIDE_DIALOG_BACK_HOME = "KEY_HIDE_DIALOG_BACK_HOME";
    private static final String KEY_HIDE_DIALOG_VERIFICATION = "KEY_HIDE_DIALOG_VERIFICATION";

    /**
     * Weak, so this holder does not keep the context alive. Once the context is collected, every
     * write is dropped and every read returns its default.
     */
    private final WeakReference<Context> mContext;

    public Preferences(WeakReference<Context> context) {
        mContext = context;
    }

    private SharedPreferences getPreferences() {
        // Null when the reference itself is null or its context was collected.
        Context context = mContext != null ? mContext.get() : null;
        return context != null ? context.getSharedPreferences(K_PREFERENCES, Context.MODE_PRIVATE) : null;
    }

    private void putString(String key, String value) {
        SharedPreferences preferences = getPreferences();
        // apply updates the in-memory values at once and writes the file in the background.
        if (preferences != null) preferences.edit().putString(key, value).apply();
    }

    private void putInt(String key, int value) {
        SharedPreferences preferences = getPreferences();
        if (preferences != null) preferences.edit().putInt(key, value).apply();
    }

    private void putBoolean(String key, boolean value) {
        SharedPreferences preferences = getPreferences();
        if (preferences != null) preferences.edit().putBoolean(key, value).apply();
    }

    private void remove(String key) {
        SharedPreferences preferences = getPreferences();
        if (preferences != null) preferences.edit().remove(key).apply();
    }

    private String getString(String key) {
        SharedPreferences preferences = getPreferences();
        // A missing key and a missing context both read as an empty string.
        return preferences != null ? preferences.getString(key, "") : "";
    }

    @Override
    public void saveTokenDenario(String token) {
        putString(KEY_TOKEN_DENARIO, token);
    }

    @Override
    public String getTokenDenario() {
        return getString(KEY_TOKEN_DENARIO);
    }

    @Override
    public void clearTokenDenario() {
        remove(KEY_TOKEN_DENARIO);
    }

    @Override
    public void saveToken(String token) {
        saveTokenDenario(token);
    }

    @Override
    public boolean hasToken() {
        String token = getTokenDenario();
        // An empty string, which is also what a missing key reads as, counts as no token.
        return token != null && !token.isEmpty();
    }

    @Override
    public void saveStepDenario(int id) {
        putInt(KEY_STEP_DENARIO, id);
    }

    /**
     * 0 when no step was saved.
     */
    @Override
    public int getStepDenario() {
        SharedPreferences preferences = getPreferences();
        return preferences != null ? preferences.getInt(KEY_STEP_DENARIO, 0) : 0;
    }

    @Override
    public void clearStepDenario() {
        remove(KEY_STEP_DENARIO);
    }

    @Override
    public void savePin(String pin) {
        putString(KEY_PIN, pin);
    }

    @Override
    public String getPin() {
        return getString(KEY_PIN);
    }

    @Override
    public void saveVerificationId(String verificationId) {
        putString(KEY_VERIFICATION_ID, verificationId);
    }

    @Override
    public void saveSeekTo(String key, long seekTo) {
        SharedPreferences preferences = getPreferences();
        if (preferences != null) preferences.edit().putLong(KEY_SEEK_TO + key, seekTo).apply();
    }

    /**
     * 0 when no position was saved for this key.
     */
    public long getSeekTo(String key) {
        SharedPreferences preferences = getPreferences();
        // Reads with the same prefixed key that saveSeekTo writes.
        return preferences != null ? preferences.getLong(KEY_SEEK_TO + key, 0) : 0;
    }

    @Override
    public String currentLanguagePodcast() {
        Context context = mContext != null ? mContext.get() : null;
        return CountryLanguage.getCurrentLanguage(context);
    }

    public boolean isShowDialogBackHome() {
        SharedPreferences preferences = getPreferences();
        // Shown unless the hide flag is true, and also reported as shown when there is no context.
        return preferences == null || !preferences.getBoolean(KEY_HIDE_DIALOG_BACK_HOME, false);
    }

    public void hideDialogBackHome() {
        // Stays hidden until clearHideDialogBackHome removes the flag.
        putBoolean(KEY_HIDE_DIALOG_BACK_HOME, true);
    }

    @Override
    public void clearHideDialogBackHome() {
        remove(KEY_HIDE_DIALOG_BACK_HOME);
    }

    public boolean isShowDialogVerification() {
        SharedPreferences preferences = getPreferences();
        return preferences == null || !preferences.getBoolean(KEY_HIDE_DIALOG_VERIFICATION, false);
    }

    public void hideDialogVerification() {
        // Stays hidden until clearHideDialogVerification removes the flag.
        putBoolean(KEY_HIDE_DIALOG_VERIFICATION, true);
    }

    @Override
    public void clearHideDialogVerification() {
        remove(KEY_HIDE_DIALOG_VERIFICATION);
    }
}
