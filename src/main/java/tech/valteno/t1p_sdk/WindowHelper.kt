package tech.valteno.t1p_sdk

import android.os.Build
import android.view.WindowManager
import androidx.annotation.RequiresApi

/**
 * Window settings that exist only on newer API levels, kept apart so callers check the level once.
 */
internal object WindowHelper {

    @RequiresApi(Build.VERSION_CODES.P)
    fun setCutoutMode(attrs: WindowManager.LayoutParams, mode: Int) {
        attrs.layoutInDisplayCutoutMode = mode
    }
}
