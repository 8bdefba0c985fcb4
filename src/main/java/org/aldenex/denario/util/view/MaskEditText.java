/*
 * Edit text that formats input against a mask in which '#' is a typed slot and any other character
 * is a literal. The mask comes from the MaskEditText styleable or from setMask, and a length
 * filter caps input at the mask's length. A text watcher inserts literals as characters are added,
 * and getTextWithoutMask strips them back out.
 */
package org.aldenex.denario.util.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import java.util.regex.Pattern;

import org.aldenex.R;

public class MaskEditText extends AppCompatEditText
{
    String mMask;

    public MaskEditText(Context context, AttributeSet attrs) {
        super(context, attrs);

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.MaskEditText);

        // Reads the first attribute of the MaskEditText styleable as the mask.
        mMask = (String) a.getText(0);

        a.recycle();

        setFilters(new InputFilter[] { new InputFilter.LengthFilter(mMask.length()) });

        addTextChangedListener(new MaskEditTextWatcher());
    }

    /**
     * Replaces the length cap but does not reformat text already in the field.
     */
    public void setMask(String mask){
        mMask = mask;
        setFilters(new InputFilter[] { new InputFilter.LengthFilter(mMask.length()) });
    }

    /**
     * Clears the field, then appends characters one at a time, up to the mask length; the rest are dropped.
     */
    public void setText(String text)
    {
        // Each super.setText below fires the watcher, so every appended character passes through
        // applyMask.
        MaskEditText.super.setText("");
        for (int i = 0; i < mMask.length(); i++)
        {
            if (text.length() > i) {
                MaskEditText.super.setText(String.format("%s%s", super.getText().toString(), text.subSequence(i, i + 1)));
            }
        }
    }

    private class MaskEditTextWatcher implements TextWatcher
    {
        private boolean isUpdating;

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count)
        {
            // Skips the change caused by applyMask's own setText and clears the flag, so the
            // watcher does not reformat its own output.
            if (isUpdating) {
                isUpdating = false;
                return;
            }

            // Only additions are masked; deletions and same-length replacements pass through
            // unchanged.
            if (count > before) {
                applyMask(s.toString());
            }
        }

        @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
        @Override public void afterTextChanged(Editable s) {}

        private void applyMask(String s)
        {
            char maskChar;

            int length = s.length();

            // The mask character at the new last position decides whether a literal goes in; mask
            // "##/##" with "123" checks index 2, finds '/', and yields "12/3".
            maskChar = mMask.charAt(length - 1);

            // Insert the literal mask character before the newly typed one
            if (maskChar != '#') {
                s = s.substring(0, length - 1) + maskChar + s.substring(length - 1, length);
            }

            isUpdating = true;
            MaskEditText.super.setText(s);
            // Puts the cursor at the end after the text is rewritten.
            MaskEditText.super.setSelection(s.length());
        }
    }

    /**
     * Removes every non-'#' mask character from the text, including any the user typed; mask
     * "##/##" turns "12/34" into "1234". A mask of only '#' returns the text unchanged.
     */
    public String getTextWithoutMask () {
        String mask = mMask.replace("#", "");
        if (mask.isEmpty()) return getText().toString();
        return getText().toString().replaceAll("[" + Pattern.quote(mask) + "]", "");
    }
}
