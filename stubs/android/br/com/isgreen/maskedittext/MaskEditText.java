// Replacement for br.com.isgreen's MaskEditText (masked input library), modelled on the app's
// org.aldenex.denario.util.view.MaskEditText: the mask (attribute index 0 of the MaskEditText
// styleable, '#' = one typed character) is laid over whatever is typed or set, and getRawText()
// gives the typed characters without the mask's literals. Without a mask it is a plain EditText.
package br.com.isgreen.maskedittext;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import org.aldenex.R;

public class MaskEditText extends AppCompatEditText {

    private String mask;
    private boolean isUpdating;

    public MaskEditText(Context context) {
        this(context, null);
    }

    public MaskEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.MaskEditText);
        CharSequence text = a.getText(0);
        a.recycle();
        mask = text == null ? null : text.toString();
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (isUpdating || mask == null) return;
                String masked = applyMask(raw(s.toString()));
                if (!masked.equals(s.toString())) {
                    isUpdating = true;
                    s.replace(0, s.length(), masked);
                    isUpdating = false;
                }
            }
        });
    }

    /** The typed characters, without the mask's literal characters. */
    public String getRawText() {
        Editable text = getText();
        return text == null ? "" : raw(text.toString());
    }

    private String raw(String text) {
        if (mask == null) return text;
        String literals = mask.replace("#", "");
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if (literals.indexOf(c) < 0) out.append(c);
        }
        return out.toString();
    }

    private String applyMask(String raw) {
        StringBuilder out = new StringBuilder();
        int r = 0;
        for (int i = 0; i < mask.length() && r < raw.length(); i++) {
            char m = mask.charAt(i);
            out.append(m == '#' ? raw.charAt(r++) : m);
        }
        return out.toString();
    }
}
