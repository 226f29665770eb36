/*
 * Appends a string resource as coloured, clickable text that calls function when tapped.
 */
package tech.valteno.t1p_sdk.base.extension

import android.content.Context
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat

fun SpannableStringBuilder.append(
    context: Context,
    @StringRes stringRes: Int,
    @ColorRes textColorRes: Int,
    function: () -> Unit
) {

    val colourSpan: ForegroundColorSpan =
        ContextCompat.getColor(context, textColorRes)
            .let { colour ->
                ForegroundColorSpan(colour)
            }
    val startIndexOfLink: Int = this.length
    object : ClickableSpan() {
        override fun onClick(widget: View) {
            function()
        }
    }.let {
        // Both start indices are read before the append, so both spans cover exactly the new text:
        // on a builder holding "Read " (length 5), appending "terms" spans 5 to 10. With
        // SPAN_INCLUSIVE_EXCLUSIVE, text later inserted at the start joins the spans, but text
        // added after the end does not.
        val firstStartIndex = this.length
        this.append(context.getString(stringRes))
        this.setSpan(
            /* what = */ it,
            /* start = */ firstStartIndex,
            /* end = */ this.length,
            /* flags = */Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        this.setSpan(
            /* what = */ colourSpan,
            /* start = */ startIndexOfLink,
            /* end = */ this.length,
            /* flags = */Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
    }
}
