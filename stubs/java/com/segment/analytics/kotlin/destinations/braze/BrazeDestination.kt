// Stand-in for Segment's Braze destination (no registry serves it): a destination plugin that hands nothing on (Braze is not rebuilt).
package com.segment.analytics.kotlin.destinations.braze

import android.content.Context
import com.segment.analytics.kotlin.core.platform.DestinationPlugin

class BrazeDestination(@Suppress("UNUSED_PARAMETER") context: Context) : DestinationPlugin() {
    override val key: String = "Appboy"
}
