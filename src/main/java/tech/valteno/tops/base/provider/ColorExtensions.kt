/*
 * Converts color strings into Android packed ARGB ints, either from a CSS-style rgba(r,g,b,a)
 * string or from any format that Color.parseColor accepts.
 */
package tech.valteno.tops.base.provider

import android.graphics.Color
import timber.log.Timber

fun String.toColor(bgColor: String): Int {
    // Strips the "rgba(" prefix and the closing ")"
    val colorString: String = bgColor.substring(5, bgColor.length - 1)
    val colorSplit: List<String> = colorString.split(",")
    // Alpha is scaled as a*256-1 and clamped at 0, so 1.0 gives 255, 0.5 gives 127, and 0 gives
    // -1, which is clamped to 0.
    return Color.argb(
        ((colorSplit[3].toFloat() * 256).toInt() - 1).coerceAtLeast(0),
        colorSplit[0].toInt(),
        colorSplit[1].toInt(),
        colorSplit[2].toInt()
    )
}

fun String.toColorCode(): Int {
    // On any parse failure the function returns -1, which as a packed color is opaque white
    // (0xFFFFFFFF).
    var color = -1
    try {
        color = Color.parseColor(this)
    } catch (e: IllegalArgumentException) {
        Timber.e(e, "Invalid color code [ $this ] ${e.message}")
    } catch (e: Exception ) {
        Timber.e(e, "Unexpected exception while parsing color code: [ $this ] ${e.message}")
    }
    return color
}
