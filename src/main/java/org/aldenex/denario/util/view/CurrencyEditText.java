/*
 * Number-only EditText that reformats itself after every edit. All the digits typed so far are
 * read as a count of cents and replaced by the currency string for the chosen locale. getValue
 * applies the same parsing to the text shown.
 */
package org.aldenex.denario.util.view;

import android.content.Context;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import java.text.NumberFormat;
import java.util.Locale;

/**
 * Money input: typed digits are read as cents and shown formatted as currency
 * (Brazilian real, or US dollars when international is enabled).
 */
public class CurrencyEditText extends AppCompatEditText {

    private boolean mInternational;
    /**
     * Re-entry guard: replacing the text inside afterTextChanged fires the watcher again, and that
     * inner call must return at once.
     */
    private boolean mFormatting;

    public CurrencyEditText(Context context) {
        this(context, null);
    }

    public CurrencyEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        setRawInputType(InputType.TYPE_CLASS_NUMBER);
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (mFormatting) {
                    return;
                }
                mFormatting = true;
                // Example: typing 1, 2, 5, 0 gives the digits 1250, so 12.5 is shown as R$ 12,50.
                // The symbol and separators are stripped again on the next edit, leaving only
                // digits.
                String formatted = editable.length() == 0 ? "" : format(centsOf(editable.toString()) / 100.0);
                editable.replace(0, editable.length(), formatted);
                mFormatting = false;
            }
        });
    }

    /**
     * Affects only later formatting; the current text keeps its format until the next edit.
     */
    public void setInternationalEnabled(boolean international) {
        mInternational = international;
    }

    /**
     * The amount shown, e.g. "R$ 12,50" -> 12.5; 0 when empty.
     */
    public double getValue() {
        return getText() == null ? 0 : centsOf(getText().toString()) / 100.0;
    }

    private long centsOf(String text) {
        String digits = text.replaceAll("\\D", "");
        if (digits.isEmpty()) {
            return 0;
        }
        // Keeps only the first 15 digits, so Long.parseLong cannot overflow.
        if (digits.length() > 15) {
            digits = digits.substring(0, 15);
        }
        return Long.parseLong(digits);
    }

    private String format(double value) {
        Locale locale = mInternational ? Locale.US : new Locale("pt", "BR");
        return NumberFormat.getCurrencyInstance(locale).format(value).replace('\u00A0', ' ');
    }
}
