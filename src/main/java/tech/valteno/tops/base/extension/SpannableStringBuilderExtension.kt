package tech.valteno.tops.base.extension

import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.style.AbsoluteSizeSpan
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.text.style.UnderlineSpan
import android.view.View

import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.Px
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.core.text.inSpans

import tech.valteno.tops.R

/**
 * @param text text to be appended
 * @param textColor text color as {@link ColorInt}, default is 0
 * @param textSize text size in {@link Px}, default by 0
 * @param isBold bold the text, default by false
 * @param isUnderline underline the text, default by false
 * @param click will trigger your text to be clickable if it not null, default by null
 *
 * highly recommended to convert {@link StringRes} to {@link String} first.
 */
fun SpannableStringBuilder.append(
        text: CharSequence,
        @ColorInt textColor: Int = 0,
        @Px textSize: Int = 0,
        isBold : Boolean = false,
        isUnderline : Boolean = false,
        click: (() -> Unit)? = null): SpannableStringBuilder {
    // Spans cover only the newly appended range, from start to start + text.length. For example,
    // if the builder holds 5 chars and text has 3, that range is 5..8.
    val start = this.length
    if(isBold){
        // The bold span is added around the append, so it covers exactly the appended text.
        inSpans(StyleSpan(Typeface.BOLD)) {
            append(text)
        }
    } else {
        this.append(text)
    }
    click?.let {
        val span = object : ClickableSpan() {
            override fun onClick(view: View) = it()

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                // The parent's link styling includes an underline, which is cleared here so that
                // only isUnderline decides whether the text is underlined.
                ds.isUnderlineText = false
            }
        }

        // Clicks reach this span only when the TextView uses a link movement method.
        this.setSpan(span, start, start + text.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
    }
    // INCLUSIVE_EXCLUSIVE keeps these spans off text appended later at the end. The color and
    // size spans are set only when non-zero, so the defaults keep the inherited color and size.
    if (textColor != 0) {
        setSpan(ForegroundColorSpan(textColor), start, start + text.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
    }
    if (textSize != 0) {
        setSpan(AbsoluteSizeSpan(textSize), start, start + text.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
    }
    if (isUnderline) {
        setSpan(UnderlineSpan(), start, start + text.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
    }
    return this
}

/**
 * The member append(CharSequence) is chosen over the extension, so the space carries no color,
 * size or click span.
 */
fun SpannableStringBuilder.appendSpace(): SpannableStringBuilder = this.append(" ")

/**
 * Apply a bold span on spannable string in a define range
 */
fun SpannableString.spanBoldRange(startIndex: Int, endIndex: Int): SpannableString {
    // EXCLUSIVE_EXCLUSIVE means text inserted at either edge is not bolded. endIndex is exclusive.
    this.setSpan(StyleSpan(Typeface.BOLD), startIndex, endIndex, SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE)
    return this
}

/**
 * @see SpannableStringBuilder.append
 * @param textRes text string resource will be taken from by {@link StringRes}
 */
fun SpannableStringBuilder.append(
        context: Context,
        @StringRes textRes: Int): SpannableStringBuilder = this.append(context.getString(textRes))

/**
 * @see SpannableStringBuilder.append
 * @param textColorRes text color by {@link ColorRes}, default is {@link R.color.black}
 * @param textSizeRes text size by {@link DimenRes}, default is {@link R.dimen.text_small}
 * @param click will trigger your text to be clickable if it not null, default by null
 *
 * {@link IllegalArgumentException} will be thrown if text is null and textRes is 0.
 */
fun SpannableStringBuilder.append(
        context: Context,
        text: CharSequence? = null,
        @StringRes textRes: Int = 0,
        @ColorRes textColorRes: Int = R.color.black,
        @DimenRes textSizeRes: Int = R.dimen.text_small,
        isBold : Boolean = false,
        isUnderline : Boolean = false,
        click: (() -> Unit)? = null): SpannableStringBuilder {
    // Throws IllegalArgumentException when neither a text nor a resource is given.
    require(text != null || textRes != 0) { "'$this' does not have a label" }
    // When both are given, text wins and textRes is ignored.
    val str = text ?: context.getString(textRes)
    // Resources are resolved here to a ColorInt and whole pixels before delegating.
    return this.append(
            str,
            ContextCompat.getColor(context, textColorRes),
            context.resources.getDimensionPixelSize(textSizeRes),
            isBold = isBold,
            isUnderline = isUnderline,
            click = click)
}
