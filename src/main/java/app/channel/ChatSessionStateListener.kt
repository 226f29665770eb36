/*
 * Reports the chat session lifecycle to Flutter through an EventChannel sink: a session end with
 * its reason name, and each state change as a fixed lowercase label. Each state change also copies
 * this listener's sink into ChatManager.eventSink before sending.
 */
package app.channel

import com.salesforce.android.chat.core.SessionStateListener
import com.salesforce.android.chat.core.model.ChatEndReason
import com.salesforce.android.chat.core.model.ChatSessionState
import io.flutter.plugin.common.EventChannel
import tech.valteno.tops.ChatManager

class ChatSessionStateListener(@JvmField val eventSink: EventChannel.EventSink?): SessionStateListener {
    override fun onSessionEnded(endReason: ChatEndReason) {
        eventSink?.success(
            mapOf(
                "event" to "ended",
                "reason" to endReason.name,
            )
        )
    }

    override fun onSessionStateChange(state: ChatSessionState) {
        // Any state not listed is sent as "unknown" and does not fail.
        val text = when (state) {
            ChatSessionState.Connected -> "connected"
            ChatSessionState.Connecting -> "connecting"
            ChatSessionState.Disconnected -> "disconnected"
            ChatSessionState.Ending -> "ending"
            ChatSessionState.InQueue -> "inQueue"
            ChatSessionState.Initializing -> "initializing"
            ChatSessionState.Ready -> "ready"
            ChatSessionState.Verification -> "verification"
            else -> "unknown"
        }
        // A null sink is copied too, so the shared field holds the sink of the last listener that
        // saw a change.
        ChatManager.eventSink = eventSink
        eventSink?.success(
            mapOf(
                "event" to "state",
                "value" to text,
            )
        )
    }

}
