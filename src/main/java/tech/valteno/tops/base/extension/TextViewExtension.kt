/*
 * Helpers that restyle a TextView. They set its font and style, toggle underline and
 * strike-through paint bits, render HTML and place a sized right drawable. The required-field
 * helpers rebuild the text as an immutable SpannedString, with the label in black and a trailing
 * asterisk in colorPrimary. They add, keep or remove that asterisk. getEllipsizedText reads the
 * current layout, so it depends on the view having been laid out.
 */
package tech.valteno.tops.base.extension

import android.graphics.Paint
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.style.ForegroundColorSpan
import android.widget.TextView

import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.text.HtmlCompat

import tech.valteno.tops.R

/**
 * Set typeface of the font.
 */
fun TextView.styleTypeface(
        font: Int = R.font.noto_serif,
        typeface: Int = Typeface.NORMAL
) {
    // The typeface argument is the style, such as Typeface.BOLD, applied on top of the loaded
    // font.
    val currentTypeface = ResourcesCompat.getFont(context, font)
    setTypeface(currentTypeface, typeface)
}

/**
 * Set text view to Bold font
 */
fun TextView.bold() = setTypeface(typeface, Typeface.BOLD)

/**
 * Set text view to Regular font
 */
fun TextView.regular() = setTypeface(typeface, Typeface.NORMAL)

/**
 * @param text html {@link String}
 * supports ordered and unordered list.
 */
fun TextView.setTextSpanned(text: String) {
    this.text = HtmlCompat.fromHtml(text, HtmlCompat.FROM_HTML_MODE_COMPACT)
}

/**
 * Enable the underline paint flag.
 */
fun TextView.enableUnderline() {
    // OR sets only the underline bit and leaves other flags, such as strike-through, as they are.
    this.paintFlags = this.paintFlags or Paint.UNDERLINE_TEXT_FLAG
}

/**
 * Enable the strike-through paint flag.
 */
fun TextView.enableStrikeThrough() {
    this.paintFlags = this.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
}

/**
 * Disable the strike-through paint flag.
 */
fun TextView.disableStrikeThrough() {
    // AND with the inverted bit clears only strike-through and keeps every other paint flag.
    this.paintFlags = this.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
}

/**
 * Validate of is strikeThrough was enabled.
 */
fun TextView.isStrikeThroughEnable(): Boolean =
        this.paintFlags == this.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG

/**
 * Setting right drawable by using drawable resource
 */
fun TextView.rightDrawable(@DrawableRes id: Int = 0, @DimenRes sizeRes: Int) {

    val drawable = ContextCompat.getDrawable(context, id)
    val drawableSize = resources.getDimensionPixelSize(sizeRes)

    // setCompoundDrawables uses the drawable's bounds as they are, so a square of the dimension
    // size is set first.
    drawable?.setBounds(0, 0, drawableSize, drawableSize)

    // The left, top and bottom compound drawables are replaced with null here, not kept.
    setCompoundDrawables(null, null, drawable, null)
}

/**
 * If the text ends with an asterisk, color the label black and the asterisk with the primary color
 */
fun TextView.displayAsRequiredField() {

    // Text that does not end in "*" is set back as it was.
    var spannable: CharSequence = text

    // takeLast(1) of empty text is "", so empty text never matches.
    if (spannable.takeLast(1).toString() == "*") {
        // Example: "Name*" becomes "Name" in black over 0..4 and "*" in colorPrimary over 4..5.
        spannable = SpannedString(SpannableStringBuilder().apply {
            val startBasicLabel = length

            append(text.dropLast(1))
            setSpan(
                    ForegroundColorSpan(ContextCompat.getColor(context, R.color.black)),
                    startBasicLabel,
                    length,
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )

            val startColorizedLabel = length
            append(text.takeLast(1))
            setSpan(
                    ForegroundColorSpan(ContextCompat.getColor(context, R.color.colorPrimary)),
                    startColorizedLabel,
                    length,
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
        })
    }

    setText(spannable)
}

/**
 * Same colouring as displayAsRequiredField, but a label without a star gets one appended, so
 * "Email" becomes "Email*". A second call adds no extra star, because the text already ends in
 * "*".
 */
fun TextView.displayAsRequiredFieldAlwaysStar() {
    val spannable: CharSequence = text
    var result: SpannedString

    if (spannable.takeLast(1).toString() == "*") {
        val spanResult = SpannableStringBuilder().apply {
            val startBasicLabel = length

            append(text.dropLast(1))
            setSpan(
                    ForegroundColorSpan(ContextCompat.getColor(context, R.color.black)),
                    startBasicLabel,
                    length,
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )

            val startColorizedLabel = length
            append(text.takeLast(1))
            setSpan(
                    ForegroundColorSpan(ContextCompat.getColor(context, R.color.colorPrimary)),
                    startColorizedLabel,
                    length,
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
        }
        result = SpannedString(spanResult)
    } else {
        val spanResult = SpannableStringBuilder().apply {
            val startBasicLabel = length

            append(spannable)
            setSpan(
                    ForegroundColorSpan(ContextCompat.getColor(context, R.color.black)),
                    startBasicLabel,
                    length,
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )

            val startColorizedLabel = length
            append("*")
            setSpan(
                    ForegroundColorSpan(ContextCompat.getColor(context, R.color.colorPrimary)),
                    startColorizedLabel,
                    length,
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
        }
        result = SpannedString(spanResult)
    }

    setText(result)
}

/**
 * Removes one trailing star and colours the rest black, so "Name*" becomes "Name". Text without a
 * star is set back unchanged.
 */
fun TextView.dropAsRequiredFieldAlwaysStar() {
    val spannable: CharSequence = text
    var spanResult: CharSequence

    if (spannable.takeLast(1).toString() == "*") {
        val result = SpannableStringBuilder().apply {
            val startBasicLabel = length

            append(text.dropLast(1))
            setSpan(
                    ForegroundColorSpan(ContextCompat.getColor(context, R.color.black)),
                    startBasicLabel,
                    length,
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
        }

        spanResult = SpannedString(result)

    }else {
        spanResult = text
    }

    setText(spanResult)
}

/**
 * if textView was using ellipsizing than get the ellipsized text
 */
fun TextView.getEllipsizedText(): String {

    // Skip if empty text
    if (text.isNullOrEmpty() || layout == null)
        // layout is null until the view has been laid out, so an early call returns "".
        return ""

    // maxLines - 1 is the index of the last allowed line. When characters on it are ellipsized,
    // that many are cut from the end of the text; for example, a 50-character text with 8 hidden
    // gives its first 42. When nothing is ellipsized the result is "", not the full text.
    return if (layout.getEllipsisCount(maxLines.minus(1)) > 0) {
        // remove index of first char of ellipsis
        val endIndex = text.length - layout.getEllipsisCount(maxLines.minus(1))
        text.toString().substring(0, endIndex)
    } else {
        ""
    }
}
