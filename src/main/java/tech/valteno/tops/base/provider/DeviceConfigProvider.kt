/*
 * Derives image widths from the default display's size: product card images get half the screen
 * width, while product detail and category images get the full width. The size is read from the
 * WindowManager on every call.
 */
package tech.valteno.tops.base.provider

import android.graphics.Point
import android.view.WindowManager
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class DeviceConfigProvider @Inject constructor(
    private val windowManager: WindowManager
) {
    fun getDefaultProductImageWidth(): Int = Point().run {
        windowManager.defaultDisplay.getSize(this)
        return x / 2
    }

    fun getDefaultProductDetailImageWidth(): Int = Point().run {
        windowManager.defaultDisplay.getSize(this)
        return x
    }

    fun getDefaultCategoryImageWidth(): Int = Point().run {
        windowManager.defaultDisplay.getSize(this)
        return x
    }
}
