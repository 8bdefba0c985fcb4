/*
 * Static data-binding adapters that a layout triggers through XML attribute names, each writing
 * formatted text, an image or a background into the one view it receives. Images load
 * asynchronously through Glide with a placeholder and an error drawable. Numbers go through string
 * resources or Util.moneyFormatter, and dates through DateUtil.formatDateTime with a pattern
 * chosen from the default locale. No state is shared between adapters, so they can run in any
 * order and any number of times.
 */
package org.aldenex.denario.util;

import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.RippleDrawable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.StyleSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.databinding.BindingAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.Locale;

import org.aldenex.R;

public class BindingUtil {

    /**
     * Shows the blue_light colour while loading and ic_image_placeholder if the load fails;
     * centerCrop scales the image to fill the view and trims the overflow.
     */
    @BindingAdapter("setImageLoad")
    public static void setImageLoad(final AppCompatImageView appCompatImageView, String url) {
        Glide.with(appCompatImageView.getContext())
                .load(url)
                .apply(RequestOptions
                        .placeholderOf(R.color.blue_light)
                        .error(R.drawable.ic_image_placeholder)
                        .centerCrop()
                )
                .into(appCompatImageView);
    }

    /**
     * With several attributes, data binding calls this adapter only when the layout sets both
     * setImageLoadRounded and imageType.
     */
    @BindingAdapter({"setImageLoadRounded", "imageType"})
    public static void setImageLoadRounded(final ImageView image, String url, int imageType) {
        int imageResource;
        // Picks the fallback drawable from imageType: 1 gives the institute placeholder, 2 the
        // circle placeholder, and 0 or any other value the person outline.
        switch (imageType) {
            case Constants.IMAGE_INSTITUTE_TYPE:
                imageResource = R.drawable.ic_image_placeholder;
                break;
            case Constants.IMAGE_CIRCLE_TYPE:
                imageResource = R.drawable.ic_placeholder_circle;
                break;
            // Unknown imageType values fall through into the user case instead of leaving
            // imageResource unassigned.
            default:
            case Constants.IMAGE_USER_TYPE:
                imageResource = R.drawable.ic_person_outline;
                break;
        }

        // The same drawable serves as placeholder and error image, so a failed or empty url looks
        // the same as an image still loading.
        Glide.with(image.getContext())
                .load(url)
                .apply(RequestOptions.circleCropTransform()
                        .placeholder(ContextCompat.getDrawable(image.getContext(), imageResource))
                        .error(ContextCompat.getDrawable(image.getContext(), imageResource))
                        .centerCrop()
                        .optionalCircleCrop()
                )
                .into(image);
    }

    /*
     * purpose: display the value on the screen in parentheses
     */
    @BindingAdapter("setValueInParentheses")
    public static void setValueInParentheses(final AppCompatTextView appCompatTextView, int value) {
        // For example, 7 becomes "(7)".
        String valueString = "(" + value + ")";
        appCompatTextView.setText(String.valueOf(valueString));
    }

    /*
     * purpose: display the distance in kilometers
     */
    @BindingAdapter("setDistance")
    public static void setDistance(final AppCompatTextView appCompatTextView, double distance) {
        // The number is formatted with the pattern in the distance_km resource, using the default
        // locale.
        String distanceString = String.format(appCompatTextView
                .getContext()
                .getString(R.string.distance_km), distance);
        appCompatTextView.setText(distanceString);
    }

    /*
     * purpose: display the number of followers
     */
    @BindingAdapter("setFollowers")
    public static void setFollowers(final AppCompatTextView appCompatTextView, int followers) {
        // Stays empty when followers is 4 or fewer, so the view is cleared.
        String followString = "";

        // Above 1000, three are subtracted and the rest is divided by 1000 with integer division.
        // For example, 2500 gives 2497 / 1000 = 2, so "+ 2k". Exactly 1000 goes to the next
        // branch.
        if (followers > 1000) {
            String followersThousand = String.valueOf((followers - 3) / 1000);
            followersThousand = "+ " + followersThousand + "k";

            followString = String.format(appCompatTextView
                    .getContext()
                    .getString(R.string.followers), followersThousand);
        } else if (followers > 4) {
            // From 5 to 1000 the count minus three is shown. For example, 10 gives "+ 7".
            String follow = "+ " + String.valueOf(followers - 3);
            followString = String.format(appCompatTextView
                    .getContext()
                    .getString(R.string.followers), follow);
        }

        appCompatTextView.setText(followString);
    }

    /*
     * purpose: convert double to string as currency
     */
    @BindingAdapter("setCurrency")
    public static void setCurrency(final View view, double value) {
        // Both branches write the value formatted by the one-argument Util.moneyFormatter.
        if (view instanceof AppCompatTextView) {
            ((AppCompatTextView) view).setText(Util.moneyFormatter(value));
        } else {
            ((AppCompatEditText) view).setText(Util.moneyFormatter(value));
        }
    }

    /*
     * purpose: display the value as currency prefixed with a slash separator
     */
    @BindingAdapter("setValue")
    public static void setValue(final AppCompatTextView appCompatTextView, double value) {
        // For example, an amount formatted as "10,00" is shown as " / 10,00".
        String newValue = " / " + Util.moneyFormatter(value);
        appCompatTextView.setText(newValue);
    }

    @BindingAdapter("setCurrencyNoCents")
    public static void setCurrencyNoCents(final AppCompatTextView appCompatTextView, double value) {
        // Uses the context-taking overload of Util.moneyFormatter, which no other adapter here
        // calls.
        appCompatTextView.setText(Util.moneyFormatter(appCompatTextView.getContext(), value));
    }

    /*
     * purpose: display the percentage
     */
    @BindingAdapter("setPercent")
    public static void setPercent(final AppCompatTextView appCompatTextView, double percent) {
        // The double is passed as the format argument of the percent resource, so that resource's
        // pattern decides the decimals.
        String percentString = appCompatTextView.getContext().getResources().getString(R.string.percent, percent);
        appCompatTextView.setText(percentString);
    }

    @BindingAdapter("churchName")
    public static void churchName(final AppCompatTextView appCompatTextView, String name) {
        // The name is substituted into church_name_format through String.format, so a null name is
        // shown as the text "null".
        String churchName = appCompatTextView.getContext().getResources().getString(R.string.church_name_format, name);
        appCompatTextView.setText(churchName);
    }

    @BindingAdapter({"setQuantityDays", "finished"})
    public static void setQuantityDays(final AppCompatTextView appCompatTextView, int quantityDays, boolean finished) {
        // The finished state wins over any day count.
        if (finished) {
            appCompatTextView.setText(R.string.finished);
        } else {
            // A zero or negative count leaves whatever text the view already had.
            if (quantityDays > 0) {
                // The quantity both selects the plural form and fills its placeholder. For
                // example, 1 uses the "one" form and 3 the "other" form for English.
                String quantityString = appCompatTextView.getContext().getResources()
                        .getQuantityString(R.plurals.quantity_days, quantityDays, quantityDays);
                appCompatTextView.setText(quantityString);
            }
        }
    }

    @BindingAdapter("setSearchBy")
    public static void setSearchBy(final AppCompatTextView appCompatTextView, String title) {
        String fullMessage = appCompatTextView.getContext().getResources().getString(R.string.search_by, title);
        SpannableString spannableString = new SpannableString(fullMessage);
        StyleSpan characterSpan = new StyleSpan(Typeface.ITALIC);
        // Italicises from character index 10 to the end. The formatted search_by text must have at
        // least 10 characters, or setSpan throws.
        spannableString.setSpan(characterSpan, 10, fullMessage.length(), 0);
        appCompatTextView.setText(spannableString);
    }

    @BindingAdapter("setConditionalMarginTop")
    public static void setConditionalMarginTop(final View view, float top) {
        // The cast requires the parent to provide margin-capable layout params, or it throws
        // ClassCastException. Only the top margin changes; for example, 12.6f is rounded to 13
        // pixels.
        ViewGroup.MarginLayoutParams marginParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        marginParams.setMargins(marginParams.leftMargin, Math.round(top), marginParams.rightMargin, marginParams.bottomMargin);
        // Setting the params again makes the view request a new layout, so the changed margin
        // takes effect.
        view.setLayoutParams(marginParams);
    }

    @BindingAdapter("setPostedDate")
    public static void setPostedDate(final AppCompatTextView appCompatTextView, String date) {
        if (!TextUtils.isEmpty(date)) {
            // getDisplayLanguage names the language in the default locale's own language, so only
            // a Portuguese default gives "português" and day-first order; every other language
            // gets month-first order.
            String locale = Locale.getDefault().getDisplayLanguage();
            String dateFormat;
            if (locale.equals("português")) {
                dateFormat = "dd/MM/yyyy";
            } else {
                dateFormat = "MM/dd/yyyy";
            }
            // The input string's expected format is decided by DateUtil.formatDateTime, and this
            // adapter only chooses the output pattern.
            String postedDate = DateUtil.formatDateTime(date, dateFormat);
            appCompatTextView.setText(appCompatTextView.getResources().getString(R.string.posted_in, postedDate));
        }
    }

    /**
     * Same locale-based pattern choice as setPostedDate, but the date is wrapped in the since
     * resource.
     */
    @BindingAdapter("setSince")
    public static void setSince(final AppCompatTextView appCompatTextView, String date) {
        if (!TextUtils.isEmpty(date)) {
            String locale = Locale.getDefault().getDisplayLanguage();
            String dateFormat;
            if (locale.equals("português")) {
                dateFormat = "dd/MM/yyyy";
            } else {
                dateFormat = "MM/dd/yyyy";
            }
            String postedDate = DateUtil.formatDateTime(date, dateFormat);
            appCompatTextView.setText(appCompatTextView.getResources().getString(R.string.since, postedDate));
        }
    }

    /**
     * Same pattern choice again, with the bare date and no surrounding resource text.
     */
    @BindingAdapter("setDate")
    public static void setDate(final AppCompatTextView appCompatTextView, String date) {
        if (!TextUtils.isEmpty(date)) {
            String locale = Locale.getDefault().getDisplayLanguage();
            String dateFormat;
            if (locale.equals("português")) {
                dateFormat = "dd/MM/yyyy";
            } else {
                dateFormat = "MM/dd/yyyy";
            }
            String postedDate = DateUtil.formatDateTime(date, dateFormat);
            appCompatTextView.setText(postedDate);
        }
    }

    @BindingAdapter("setMonthYear")
    public static void setMonthYear(final AppCompatTextView appCompatTextView, String date) {
        if (!TextUtils.isEmpty(date)) {
            // MMMM writes the full month name in the default locale, followed by the four-digit
            // year.
            String postedDate = DateUtil.formatDateTime(date, "MMMM/yyyy");
            appCompatTextView.setText(postedDate);
        }
    }

    @BindingAdapter("setExpires")
    public static void setExpires(final AppCompatTextView appCompatTextView, String expire) {
        // Unlike the date adapters, there is no empty check: the expire text is inserted as given.
        appCompatTextView.setText(appCompatTextView.getResources().getString(R.string.expires_in, expire));
    }

    @BindingAdapter({"setCheckBackground", "colorHex"})
    public static void setCheckBackground(View view, boolean selected, String hex) {
        // A missing colour leaves the current background untouched, whatever the selected state.
        if (TextUtils.isEmpty(hex)) {
            return;
        }

        Drawable drawable;
        // The unselected outline is used as loaded, with no tint.
        if (!selected) {
            drawable = ContextCompat.getDrawable(view.getContext(), R.drawable.shape_rectangle_rounded_outline_black);
        } else {
            drawable = ContextCompat.getDrawable(view.getContext(), R.drawable.shape_rectangle_rounded_accent);
            if (drawable != null) {
                // mutate gives this view its own drawable state, so changing the colour does not
                // alter other views that load the same resource.
                drawable.mutate();
            }

            if (drawable instanceof RippleDrawable) {
                // Color.parseColor accepts forms such as "#RRGGBB" or "#AARRGGBB" and throws
                // IllegalArgumentException on anything else.
                drawable.setTint(Color.parseColor(hex));
            }

            // A shape drawable is recoloured through its fill colour instead of a tint.
            if (drawable instanceof GradientDrawable) {
                ((GradientDrawable) drawable).setColor(Color.parseColor(hex));
            }
        }
        view.setBackground(drawable);
    }
}
