package tech.valteno.tops.v2.home.model

import android.annotation.SuppressLint
import android.graphics.Color

@SuppressLint("Range")
data class StrippedBannerSlide(
    val backgroundColorHexCode: String = "",
    val label: String = "",
    val showMoreLink: String = "",
    val deepLink: String = "",
    val textColorHexCode: String = ""
) {
    /**
     * An unparsable value falls back to opaque white.
     */
    val backgroundColor: Int get() {
        var colorInt = Color.WHITE
        try {
            // Any exception from parseColor for a string it rejects is swallowed, leaving the
            // fallback.
            colorInt = Color.parseColor(backgroundColorHexCode)
        } catch (e: Exception) {
            // Unparsable color; keep the default.
        }
        return colorInt
    }
    val textColor: Int get() {
        // Opaque black is the fallback when parseColor rejects textColorHexCode.
        var colorInt = Color.BLACK
        try {
            colorInt = Color.parseColor(textColorHexCode)
        } catch (e: Exception) {
            // Unparsable color; keep the default.
        }
        return colorInt
    }

}
