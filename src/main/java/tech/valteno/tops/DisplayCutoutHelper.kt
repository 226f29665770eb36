package tech.valteno.tops

import android.os.Build
import android.view.WindowManager

/**
 * Sets how a window lays out around the display cutout (0 default, 1 short edges, 2 never, 3
 * always); devices before Android 9 have no such setting and keep their layout.
 */
object DisplayCutoutHelper {

    fun setLayoutInDisplayCutoutMode(attributes: WindowManager.LayoutParams, mode: Int) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            attributes.layoutInDisplayCutoutMode = mode
        }
    }

    fun setDisplayCutoutMode(attributes: WindowManager.LayoutParams, mode: Int) =
        setLayoutInDisplayCutoutMode(attributes, mode)
}
