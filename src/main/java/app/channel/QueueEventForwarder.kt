package app.channel

import com.salesforce.android.chat.core.QueueListener
import io.flutter.plugin.common.EventChannel

/**
 * Forwards queue updates to the Dart event stream, like the agent and session listeners.
 */
class QueueEventForwarder(@JvmField val eventSink: EventChannel.EventSink?) : QueueListener {
    override fun onQueuePositionUpdate(queuePosition: Int) {
        eventSink?.success(mapOf("event" to "queuePosition", "position" to queuePosition))
    }

    override fun onQueueEstimatedWaitTimeUpdate(estimatedWaitTime: Int, queuePosition: Int) {
        eventSink?.success(
            mapOf("event" to "queueWaitTime", "waitTime" to estimatedWaitTime, "position" to queuePosition)
        )
    }
}
