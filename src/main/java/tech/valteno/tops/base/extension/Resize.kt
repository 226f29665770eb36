/*
 * Gives image widths as a fraction of the screen width. The width is stored once in the companion
 * and shared by all constants.
 */
package tech.valteno.tops.base.extension

import android.content.Context
import android.graphics.Point
import android.view.WindowManager

enum class Resize(private val fraction: Int) {
    NONE(1),
    ONE_ONE(1),
    ONE_HALF(2),
    ONE_THIRD(3),
    ONE_FOURTH(4),
    ONE_FIFTH(5);

    companion object {
        private var screenWidth: Int = 0
        /**
         * Must run before resizedWidth is read; until then screenWidth is 0, so every constant
         * yields 0.
         */
        fun init(context: Context) {
            val manager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
            val point = Point()
            manager.defaultDisplay.getSize(point)
            screenWidth = point.x
        }
    }

    /**
     * Uses integer division, so a 1080 px screen gives 270 for ONE_FOURTH, and 1081 gives 540 for
     * ONE_HALF. NONE and ONE_ONE both return the full width.
     */
    val resizedWidth: Int
        get() = screenWidth / fraction
}
