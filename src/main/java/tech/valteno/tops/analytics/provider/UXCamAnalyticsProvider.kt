/*
 * Sends a fixed set of commerce events to UXCam. The current session's UXCam link is added to
 * every event's mapped parameters, and other event names are ignored.
 */
package tech.valteno.tops.analytics.provider

import com.uxcam.UXCam
import tech.valteno.tops.analytics.event.AnalyticEvent
import tech.valteno.tops.analytics.interfaces.AnalyticProviderType
import javax.inject.Inject

class UXCamAnalyticsProvider @Inject constructor() : AnalyticProviderType {
    override fun name(analyticEvent: AnalyticEvent): String = analyticEvent.mapName(analyticEvent, this)

    override fun parameter(analyticEvent: AnalyticEvent): Map<String, Any> = mutableMapOf<String, Any>().apply {
        this.putAll(analyticEvent.mapParameters(analyticEvent, this@UXCamAnalyticsProvider))
        // This is written after putAll, so it replaces any uxcam_link key from the event mapping.
        this["uxcam_link"] = UXCam.urlForCurrentSession()
    }

    override fun log(eventName: String, parameter: Map<String, Any?>) {
        // Empty names and names outside the list are dropped silently.
        if (eventName.isNotEmpty()) {
            when (eventName) {
                "view_item", "view_item_list", "add_to_cart", "add_to_wishlist",
                "prepurchase", "begin_checkout", "apply_coupon", "purchase" -> UXCam.logEvent(eventName, parameter)
                else -> return
            }
        }
    }
}
