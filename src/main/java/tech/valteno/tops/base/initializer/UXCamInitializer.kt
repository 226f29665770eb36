package tech.valteno.tops.base.initializer

import android.content.Context
import androidx.startup.Initializer
import com.uxcam.UXCam
import com.uxcam.datamodel.UXConfig
import tech.valteno.tops.R

/**
 * App Startup initializer that initializes UXCam.
 * Automatic screen name tagging is disabled and all text fields are occluded.
 */
class UXCamInitializer : Initializer<Unit> {
  override fun create(context: Context) {
    // The key is read from string resources; screen names are not tagged automatically.
    UXCam.startWithConfiguration(
      UXConfig.Builder(context.resources.getString(R.string.ux_cam_key))
        .enableAutomaticScreenNameTagging(false)
        .build()
    )
    UXCam.occludeAllTextFields(true)
  }

  /**
   * No other initializer has to run first.
   */
  override fun dependencies(): List<Class<out Initializer<*>>> = listOf()
}
