/*
 * Renders a millisecond duration as a countdown, either as a plain localized string or as styled
 * text with each number in a highlighted chip.
 */
package tech.valteno.tops.base.extension

import android.content.Context
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.style.BackgroundColorSpan
import android.text.style.ForegroundColorSpan
import androidx.core.content.ContextCompat
import java.util.Locale
import java.util.concurrent.TimeUnit
import tech.valteno.tops.R

/**
 * Both spans start at the length before appending and end at the length after, so they cover
 * exactly the new text; the inclusive-exclusive flag keeps later appends outside the highlight.
 */
private fun SpannableStringBuilder.appendHighlightedText(context: Context, text: String) {
    val colorBg = ContextCompat.getColor(context, R.color.black1)
    val spanBg = BackgroundColorSpan(colorBg)
    val bgStart = this.length

    val foreground = ContextCompat.getColor(context, R.color.white)
    val foregroundSpan = ForegroundColorSpan(foreground)
    val foregroundStart = this.length

    this.append(text)

    this.setSpan(
        foregroundSpan,
        foregroundStart,
        this.length,
        Spannable.SPAN_INCLUSIVE_EXCLUSIVE
    )
    this.setSpan(
        spanBg,
        bgStart,
        this.length,
        Spannable.SPAN_INCLUSIVE_EXCLUSIVE
    )
}

fun Long.toDisplayCountdownString(context: Context): String {
    val millis = this

    // Each unit is reduced modulo the next larger one: 90061000 ms gives 1 day, 1 hour, 1 minute
    // and 1 second.
    val day = TimeUnit.MILLISECONDS.toDays(millis).toInt()
    val hour = TimeUnit.MILLISECONDS.toHours(millis) % 24
    val minute =  TimeUnit.MILLISECONDS.toMinutes(millis) % 60
    val second = TimeUnit.MILLISECONDS.toSeconds(millis) % 60

    return if (day > 0) {
        // The day count selects the plural form and is also the first format argument, followed by
        // hours, minutes and seconds.
        context.resources.getQuantityString(R.plurals.format_dd_hh_mm_ss, day, day, hour, minute, second)
    } else {
        context.resources.getString(R.string.format_hh_mm_ss, hour, minute, second)
    }
}

fun Long.toDisplayCountdownStringWithStyle(context: Context): SpannedString {
    val time = this
    val dayNum = TimeUnit.MILLISECONDS.toDays(time).toInt()
    val hourNum = TimeUnit.MILLISECONDS.toHours(time) % 24
    val minuteNum =  TimeUnit.MILLISECONDS.toMinutes(time) % 60
    val second = TimeUnit.MILLISECONDS.toSeconds(time) % 60

    // Zero days leave out the day chip and its spacing; 1 gives the singular label, and larger
    // counts give the plural.
    val dayText = if (dayNum > 1) " $dayNum Days " else if (dayNum == 1) " 1 Day " else ""

    return SpannableStringBuilder().apply {
        if (dayText.isNotEmpty()) {
            appendHighlightedText(context, dayText)
            append("  ")
        }

        // Each number is zero-padded and wrapped in spaces inside its chip, so 3723000 ms shows
        // 01, 02 and 03 separated by plain, unhighlighted colons.
        appendHighlightedText(
            context,
            " %02d ".format(Locale.getDefault(), hourNum),
        )
        append(" : ")

        appendHighlightedText(
            context,
            " %02d ".format(Locale.getDefault(), minuteNum),
        )
        append(" : ")

        appendHighlightedText(
            context,
            " %02d ".format(Locale.getDefault(), second),
        )

    }.let { SpannedString(it) }

}
