/*
 * Models a freshness category, where Fresh carries a day count and Unknown carries none. The count
 * is formatted into either long HTML-rendered text or short plain text.
 */
package tech.valteno.tops.base.model.constant

import android.content.Context
import android.text.Spanned

import androidx.core.text.HtmlCompat

import tech.valteno.tops.R

sealed class FreshnessCategoryType(open val days: String) {
    /**
     * The day count is formatted into the string first, and the result is then parsed as HTML in
     * compact mode.
     */
    fun longDesc(context: Context): Spanned = HtmlCompat.fromHtml(String.format(context.getString(R.string.freshness_long_desc), days), HtmlCompat.FROM_HTML_MODE_COMPACT)

    fun shortDesc(context: Context) = context.getString(R.string.freshness_short_desc, days)

    data class Fresh(override val days: String) : FreshnessCategoryType(days)

    data object Unknown : FreshnessCategoryType("")
}
