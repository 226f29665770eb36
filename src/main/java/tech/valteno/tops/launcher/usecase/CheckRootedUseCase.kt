/*
 * Decides whether the device counts as rooted by combining RootBeer checks with the Crashlytics
 * root check, and only while the root-check feature flag is on. A positive result is also reported
 * through the rooted-device analytics use case with the device model and SDK level.
 */
package tech.valteno.tops.launcher.usecase

import android.content.Context
import android.os.Build
import com.google.firebase.crashlytics.internal.common.CommonUtils
import com.scottyab.rootbeer.RootBeer
import javax.inject.Inject
import tech.valteno.tops.analytics.usecase.RootedDeviceAnalyticUseCase
import tech.valteno.tops.base.provider.FeatureFlagProvider
import tech.valteno.tops.di.qualifier.ApplicationContext

class CheckRootedUseCase @Inject constructor(
  @ApplicationContext private val context: Context,
  private val rootedDeviceAnalyticUseCase: RootedDeviceAnalyticUseCase,
  private val featureFlagProvider: FeatureFlagProvider
) {

  companion object {
    const val BINARY_SU = "su"
  }

  fun execute(): Boolean {
    val rootBeer = RootBeer(context)
    val isRooted =
      rootBeer.detectRootManagementApps() || rootBeer.checkForBinary(BINARY_SU) || rootBeer.detectTestKeys() || rootBeer.checkSuExists() || rootBeer.checkForMagiskBinary()
    // With the flag off this is false even on a rooted device. The Crashlytics check runs only
    // when the flag is on and RootBeer found nothing.
    val isRootedAndFlagOn = featureFlagProvider.getFlagCheckRootedDevice() && (isRooted || CommonUtils.isRooted())
    if (isRootedAndFlagOn) {
      rootedDeviceAnalyticUseCase.execute(
        "${Build.MANUFACTURER} ${Build.MODEL}", Build.VERSION.SDK_INT.toString()
      )
    }
    return isRootedAndFlagOn
  }
}
