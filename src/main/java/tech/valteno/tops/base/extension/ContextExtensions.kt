/*
 * Converts dp to pixels. The Int overload multiplies by density and truncates; the Float overload
 * uses TypedValue.
 */
package tech.valteno.tops.base.extension

import android.content.Context
import android.util.TypedValue

fun Context.dp(valueInDp: Int): Int =
    (valueInDp * resources.displayMetrics.density).toInt()

fun Context.dp(valueInDp: Float): Float =
    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, valueInDp, resources.displayMetrics)
