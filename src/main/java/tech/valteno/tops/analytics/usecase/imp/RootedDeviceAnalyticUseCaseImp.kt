/*
 * Logs a ROOTED_DEVICE event describing the device in one text field.
 */
package tech.valteno.tops.analytics.usecase.imp

import javax.inject.Inject
import tech.valteno.analytics.AnalyticEvent
import tech.valteno.analytics.Analytics
import tech.valteno.analytics.EventName
import tech.valteno.tops.analytics.usecase.RootedDeviceAnalyticUseCase

class RootedDeviceAnalyticUseCaseImp @Inject constructor(
    private val analytics: Analytics
) : RootedDeviceAnalyticUseCase {

    override fun execute(deviceName: String, osVersion: String) {
        // The name and the version are joined into one string; for example, device "ABC" with
        // version "33" gives "ABC (SDK 33)".
        analytics.log(AnalyticEvent(name = EventName.ROOTED_DEVICE, rootedDeviceInfo = "$deviceName (SDK $osVersion)"))
    }
}
