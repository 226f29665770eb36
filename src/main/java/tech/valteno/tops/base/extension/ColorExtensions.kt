/*
 * Parses text like "rgba(255,0,0,0.5)", dropping its first five characters and the last one, into
 * an ARGB int; alpha 0.5 becomes 127.
 */
package tech.valteno.tops.base.extension

import android.graphics.Color

fun String.toColor(bgColor: String): Int {
    val bg = bgColor.substring(5, bgColor.length - 1)
    val code = bg.split(",")
    return Color.argb(
        (code[3].toFloat() * 255).toInt(),
        code[0].toInt(), code[1].toInt(), code[2].toInt()
    )
}
