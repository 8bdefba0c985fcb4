/*
 * Extension helpers for views, edit texts and strings: toasts, soft keyboard control, visibility
 * switches, a repeating scale pulse, date and phone reformatting, filtered text-change listeners,
 * Glide image loading, and HTML and span styling. The date helpers split a dash-separated or
 * slash-separated value into three parts and reorder them, switching between a year-month-day form
 * and a day/month/year form. The functions are top-level and keep no state. afterTextChanged
 * builds its listener through textWatcher. The image loaders pass the view's own context to Glide.
 */
package org.aldenex.util.view

import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.content.Context
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.os.Build
import android.text.Editable
import android.text.Html
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat

import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target

import java.util.Locale

fun Context.toastShort(text: CharSequence) {
    Toast.makeText(this, text, Toast.LENGTH_SHORT).show()
}

fun Context.toastShort(resource: Int) {
    Toast.makeText(this, resource, Toast.LENGTH_SHORT).show()
}

fun Context.toastLong(text: CharSequence) {
    Toast.makeText(this, text, Toast.LENGTH_LONG).show()
}

fun Context.toastLong(resource: Int) {
    Toast.makeText(this, resource, Toast.LENGTH_LONG).show()
}

/**
 * A safe cast means a missing input-method service turns the call into a no-op; flag 0 asks for no
 * extra hide options.
 */
fun View.hideSoftKeyboard() {
    val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
    imm?.hideSoftInputFromWindow(this.windowToken, 0)
}

/**
 * If the service lookup returns null, nothing happens.
 */
fun View.showSoftKeyboard() {
    val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
    imm?.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
}

/**
 * GONE removes the view from layout, while visibleTo below uses INVISIBLE, which keeps its space.
 */
fun View.visible(isVisible: Boolean) {
    visibility = if (isVisible) View.VISIBLE else View.GONE
}

fun View.visibleTo(isVisible: Boolean) {
    visibility = if (isVisible) View.VISIBLE else View.INVISIBLE
}

/**
 * Returns false for both INVISIBLE and GONE.
 */
fun View.isVisible(): Boolean {
    return visibility == View.VISIBLE
}

/**
 * Animates scaleX and scaleY from their current values to 1.2 over 600 ms. A repeatCount of 10
 * with REVERSE gives 11 runs that alternate grow and shrink, so the last run goes forward and the
 * view ends scaled to 1.2.
 */
fun View.heartPulse() {
    val scaleX = 1.2f
    val scaleY = 1.2f
    val holderX = PropertyValuesHolder.ofFloat("scaleX", scaleX)
    val holderY = PropertyValuesHolder.ofFloat("scaleY", scaleY)
    val animator = ObjectAnimator.ofPropertyValuesHolder(this, holderX, holderY)
    animator.duration = 600
    animator.repeatCount = 10
    animator.repeatMode = ObjectAnimator.REVERSE
    animator.start()
}

/**
 * Needs at least three dash-separated parts, or it throws an index exception; "a-b-c" becomes
 * "c/b/a".
 */
fun TextView.extractDate(date: String) {
    val splitDate = date.split("-")
    val textDate = String.format(Locale.getDefault(), "%s/%s/%s", splitDate[2], splitDate[1], splitDate[0])
    text = textDate

}

/**
 * With more than two space-separated words, keeps the first word and the text after the last
 * space, so "A B C" becomes "A C". Two words or fewer come back unchanged. Double spaces add empty
 * entries, which count toward the size.
 */
fun String.fullName(): String {
    val name = split(" ")

    var fullName = this
    if (name.size > 2) {
        val lastName = fullName.substring(fullName.lastIndexOf(" ") + 1)
        fullName = String.format("%s %s", name[0], lastName)
    }

    return fullName
}

/**
 * An exact "55" returns empty. Any other value has its spaces, dashes and dots stripped before the
 * length check below.
 */
fun String.removeDDI(): String {
    var phone = this
    if (this.length == 2 && this == "55") return ""

    phone = phone.replace(" ", "").replace("-", "").replace(".", "")

    // A 13-character value keeps everything from index 2, which drops the first two characters.
    if (phone.length == 13) {
        phone = phone.substring(2)
    }

    return phone
}

/**
 * Trims the ends, then removes every remaining space; tabs and newlines inside the text stay.
 */
fun EditText.replaceAll(): String {
    return text.toString().trim().replace(" ", "")
}

/**
 * Reverses the format of extractDate and adds a midnight UTC time: "c/b/a" becomes
 * "a-b-cT00:00:00.000Z". Empty text returns "". Fewer than three slash parts throws.
 */
fun EditText.generateDateApi(): String {
    if (this.text.isNullOrEmpty()) {
        return ""
    }

    val splitDate = text.split("/")
    return String.format(Locale.getDefault(), "%s-%s-%sT00:00:00.000Z", splitDate[2], splitDate[1], splitDate[0])
}

/**
 * Keeps only the first 10 characters, which for a "YYYY-MM-DDT..." value is the date part. A
 * non-empty value shorter than 10 characters throws.
 */
fun EditText.extractDateApi(value: String) {

    if (TextUtils.isEmpty(value)) {
        setText("")
        return
    }

    val date = value.substring(0, 10)

    val splitDate = date.split("-")
    val textDate = String.format(Locale.getDefault(), "%s/%s/%s", splitDate[2], splitDate[1], splitDate[0])
    setText(textDate)
}

/**
 * Null and zero both clear the field, so a zero amount shows as an empty box rather than "0".
 */
fun EditText.zeroToEmpty(value: Int?) {
    if (value == null) {
        this.setText("")
    } else if (value == 0) {
        this.setText("")
    } else {
        this.setText("$value")
    }
}

/**
 * Non-zero values come from the Float string template, so 2f shows as "2.0".
 */
fun EditText.zeroToEmpty(value: Float?) {
    if (value == null) {
        setText("")
    } else if (value == 0f) {
        this.setText("")
    } else {
        this.setText("$value")
    }
}

/**
 * By default the callback runs only when the text is non-empty and not exactly "0": "0" is skipped
 * and "10" is passed on. With validEmpty false, every change is passed on. A null callback makes
 * the watcher do nothing.
 */
fun textWatcher(
        onAfterTextChanged: OnAfterTextChanged?,
        validEmpty: Boolean = true
): TextWatcher {

    return object : TextWatcher {
        override fun afterTextChanged(s: Editable) {
            if ((s.isNotEmpty() && s.toString() != "0") || !validEmpty) {
                onAfterTextChanged?.afterTextChanged(s)
            }
        }

        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {


        }

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

        }
    }
}

/**
 * Registers a watcher built by textWatcher, so textChanged follows the same empty and "0"
 * filtering.
 */
fun EditText.afterTextChanged(
        textChanged: OnAfterTextChanged,
        validEmpty: Boolean = true
) {
    textWatcher(textChanged, validEmpty).apply {
        this@afterTextChanged.removeTextChangedListener(this)
        this@afterTextChanged.addTextChangedListener(this)
    }
}

/**
 * resourceColor is a color resource ID that ContextCompat resolves, not a raw ARGB value.
 */
fun View.setColor(resourceColor: Int) = setBackgroundColor(ContextCompat.getColor(context, resourceColor))


/**
 * A null receiver skips the load.
 */
fun AppCompatImageView?.loadImageResource(drawableRes: Int) {
    this?.let { view ->
        Glide.with(view.context)
                .load(drawableRes)
                .into(view)
    }
}

/**
 * Shows the progress bar before the request and hides it in both the failure and the success
 * callback. Returning false lets Glide still set the drawable or error state on the view itself.
 */
fun AppCompatImageView?.loadImage(urlImage: String?, progress: ProgressBar? = null) {
    this?.let { view ->
        progress?.visible(true)
        Glide.with(view.context)
                .load(urlImage)
                .listener(object : RequestListener<Drawable> {
                    override fun onLoadFailed(
                            e: GlideException?,
                            model: Any?,
                            target: Target<Drawable>?,
                            isFirstResource: Boolean
                    ): Boolean {

                        progress?.visible(false)
                        return false
                    }

                    override fun onResourceReady(
                            resource: Drawable?,
                            model: Any?,
                            target: Target<Drawable>?,
                            dataSource: DataSource?,
                            isFirstResource: Boolean
                    ): Boolean {

                        progress?.visible(false)
                        return false
                    }
                })
                .into(view)
    }
}

/**
 * A null URL is loaded as an empty string. The options combine circleCropTransform with centerCrop
 * and optionalCircleCrop.
 */
fun AppCompatImageView?.loadImageRounded(urlImage: String?) {
    this?.let { view ->
        Glide.with(view.context)
                .load(urlImage ?: "")
                .apply(RequestOptions.circleCropTransform().centerCrop().optionalCircleCrop())
                .into(view)
    }
}


/**
 * Uses FROM_HTML_MODE_LEGACY on API 24 (N) and newer, and the deprecated one-argument overload
 * below that.
 */
fun AppCompatTextView?.setHtml(htmlText: String) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        this?.text = Html.fromHtml(htmlText, Html.FROM_HTML_MODE_LEGACY)
    } else {
        @Suppress("DEPRECATION")
        this?.text = Html.fromHtml(htmlText)
    }
}

/**
 * ORs the underline flag into the existing paint flags, so other flags stay set.
 */
fun AppCompatTextView?.underline() {
    this?.let { it.paintFlags = it.paintFlags or Paint.UNDERLINE_TEXT_FLAG }
}

/**
 * Colors and bolds the characters from start up to end of the loaded string resource. With
 * INCLUSIVE_INCLUSIVE, text inserted later at either edge also takes the style. Indices outside
 * the string make setSpan throw.
 */
fun TextView.colorSpan(
        resId: Int,
        start: Int,
        end: Int,
        color: Int = Color.BLACK
) {
    context.getString(resId).apply {
        val spannable = SpannableStringBuilder(this)
        spannable.setSpan(
                ForegroundColorSpan(color),
                start,
                end,
                Spanned.SPAN_INCLUSIVE_INCLUSIVE
        )

        spannable.setSpan(
                StyleSpan(Typeface.BOLD),
                start,
                end,
                Spanned.SPAN_INCLUSIVE_INCLUSIVE
        )

        setText(spannable)
    }
}

/**
 * Works like the resource overload above, but styles the given string directly.
 */
fun TextView.colorSpan(
        resText: String,
        start: Int,
        end: Int,
        color: Int = Color.BLACK
) {
    resText.apply {
        val spannable = SpannableStringBuilder(this)
        spannable.setSpan(
                ForegroundColorSpan(color),
                start,
                end,
                Spanned.SPAN_INCLUSIVE_INCLUSIVE
        )

        spannable.setSpan(
                StyleSpan(Typeface.BOLD),
                start,
                end,
                Spanned.SPAN_INCLUSIVE_INCLUSIVE
        )

        setText(spannable)
    }
}
