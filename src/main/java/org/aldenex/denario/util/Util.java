package org.aldenex.denario.util;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.annotation.StringRes;

import java.text.NumberFormat;
import java.util.Locale;

import org.aldenex.R;

import retrofit2.HttpException;

/**
 * Helpers shared by the donation screens: error text, keyboard, CPF check and money format.
 */
public class Util {

    private static final Locale LOCALE_BR = new Locale("pt", "BR");

    /**
     * The errorMessage of the backend's JSON error body (null when the body is not JSON).
     */
    public static String getErrorMessage(HttpException httpException) {
        return org.aldenex.util.Util.getMessageError(httpException);
    }

    public static void hideKeyboard(Activity activity, View view) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null && view != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public static void showKeyboard(Activity activity, View view) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null && view != null) {
            imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    /**
     * Checks the two check digits of a CPF given as 11 digits (no dots or dash).
     */
    public static boolean isValidCPF(String cpf) {
        if (cpf == null || !cpf.matches("\\d{11}") || cpf.matches("(\\d)\\1{10}")) {
            return false;
        }
        return checkDigit(cpf, 9) == cpf.charAt(9) - '0' && checkDigit(cpf, 10) == cpf.charAt(10) - '0';
    }

    private static int checkDigit(String cpf, int length) {
        int sum = 0;
        for (int i = 0; i < length; i++) {
            sum += (cpf.charAt(i) - '0') * (length + 1 - i);
        }
        int rest = (sum * 10) % 11;
        return rest == 10 ? 0 : rest;
    }

    /**
     * The value as Brazilian currency with cents, e.g. 1234.5 -> "R$ 1.234,50".
     */
    public static String moneyFormatter(double value) {
        return NumberFormat.getCurrencyInstance(LOCALE_BR).format(value).replace('\u00A0', ' ');
    }

    /**
     * The value as Brazilian currency without cents, e.g. 1234.5 -> "R$ 1.235".
     */
    public static String moneyFormatter(Context context, double value) {
        NumberFormat format = NumberFormat.getCurrencyInstance(LOCALE_BR);
        format.setMaximumFractionDigits(0);
        format.setMinimumFractionDigits(0);
        return format.format(value).replace('\u00A0', ' ');
    }

    public static void toastShort(Context context, @StringRes int message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    public static void toastLong(Context context, @StringRes int message) {
        Toast.makeText(context, message, Toast.LENGTH_LONG).show();
    }

    /**
     * True when the active network is connected; otherwise says so in a toast (as the legacy
     * Utils.checkConnection does).
     */
    public static boolean checkConnection(Context context) {
        if (context != null) {
            ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo activeNetwork = cm != null ? cm.getActiveNetworkInfo() : null;
            if (activeNetwork != null) {
                return activeNetwork.getState() == NetworkInfo.State.CONNECTED;
            }
            toastShort(context, R.string.You_are_not_connected_to_internet);
        }
        return false;
    }

    /**
     * Capitalises the first letter of each word, e.g. "IGREJA DO CENTRO" -> "Igreja Do Centro".
     */
    public static String capitilizeWord(String text) {
        if (text == null) {
            return null;
        }
        StringBuilder builder = new StringBuilder();
        for (String word : text.toLowerCase(LOCALE_BR).split(" ")) {
            if (builder.length() > 0) {
                builder.append(' ');
            }
            if (!word.isEmpty()) {
                builder.append(Character.toUpperCase(word.charAt(0))).append(word.substring(1));
            }
        }
        return builder.toString();
    }
}
