/*
 * Sends a received intent to a Flutter event sink as a map of its data string and its
 * referring_application extra. If the intent has no data string, it sends an UNAVAILABLE error
 * instead.
 */
package app.deeplink

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import io.flutter.plugin.common.EventChannel

class LinkBroadcastReceiver(private val sink: EventChannel.EventSink) : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent) {
        val referrer = intent.getStringExtra("referring_application")

        val uri = intent.dataString

        // referrer can be null and is passed through as it is.
        if (uri != null) sink.success(mapOf("url" to uri, "referring_application" to referrer)) else sink.error(
            "UNAVAILABLE", "Link unavailable", null
        )
    }
}
