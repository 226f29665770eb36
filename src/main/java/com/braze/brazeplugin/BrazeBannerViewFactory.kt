/*
 * Makes one BrazeBannerView for each Flutter platform view request, passing along the shared
 * UiHandler and Activity.
 */
package com.braze.brazeplugin

import android.app.Activity
import android.content.Context
import io.flutter.plugin.common.StandardMessageCodec
import io.flutter.plugin.platform.PlatformView
import io.flutter.plugin.platform.PlatformViewFactory
import unnamed.UiHandler

class BrazeBannerViewFactory(
    val uiHandler: UiHandler, val activity: Activity
) : PlatformViewFactory(StandardMessageCodec.INSTANCE) {

    @Suppress("UNCHECKED_CAST")
    override fun create(context: Context, id: Int, args: Any?): PlatformView {
        // If args is not a Map, the safe cast gives null instead of throwing. The entry types are
        // not checked.
        val creationParams = args as? Map<String?, Any?>

        return BrazeBannerView(context, creationParams, uiHandler, activity)
    }
}
