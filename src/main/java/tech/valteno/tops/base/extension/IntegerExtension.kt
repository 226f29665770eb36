/*
 * Converts dp to pixels by scaling with densityDpi over 160, so at 480 dpi a value of 10 becomes
 * 30.
 */
package tech.valteno.tops.base.extension

import android.content.Context

fun Int.toPixel(context: Context): Int {
    return (this * context.resources.displayMetrics.densityDpi / 160)
}
