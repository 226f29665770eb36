/*
 * Passes each session and screen-tagging call straight to the UXCam SDK and holds no state.
 * Stopping the session uses the SDK call that also uploads the session data.
 */
package tech.valteno.tops.analytics.usecase.imp

import com.uxcam.UXCam
import tech.valteno.tops.analytics.usecase.UXCamAnalyticManager
import javax.inject.Inject

class UXCamAnalyticManagerImp @Inject constructor(): UXCamAnalyticManager {

    override fun cancelCurrentSession() {
        UXCam.cancelCurrentSession()
    }

    override fun stopSession() {
        UXCam.stopSessionAndUploadData()
    }

    override fun tagScreenName(screenName: String) {
        UXCam.tagScreenName(screenName)
    }
}
