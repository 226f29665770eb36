/*
 * Forwards chat agent callbacks to Flutter as event maps sent through an EventChannel sink. Every
 * callback sends one map whose "event" key names what happened, and some add typing state, the
 * agent name, message text or a formatted timestamp. The AgentInformation objects passed on join
 * and transfer are not forwarded. When the sink is null, every callback does nothing, so events
 * raised without a sink are dropped, not queued.
 */
package app.channel

import com.salesforce.android.chat.core.AgentListener
import com.salesforce.android.chat.core.model.AgentInformation
import com.salesforce.android.chat.core.model.ChatMessage
import io.flutter.plugin.common.EventChannel
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

class AgentEventListener(@JvmField val eventSink: EventChannel.EventSink?): AgentListener {
    override fun onAgentIsTyping(isTyping: Boolean) {
        eventSink?.success(
            mapOf(
                "event" to "typing",
                "isTyping" to isTyping,
            )
        )
    }

    override fun onAgentJoined(info: AgentInformation) {
        eventSink?.success(
            mapOf(
                "event" to "agentJoined",
            )
        )
    }

    override fun onAgentJoinedConference(agentName: String) {
        eventSink?.success(
            mapOf(
                "event" to "agentJoinedConference",
                "name" to agentName,
            )
        )
    }

    override fun onAgentLeftConference(agentName: String) {
        eventSink?.success(
            mapOf(
                "event" to "agentLeftConference",
                "name" to agentName,
            )
        )
    }

    override fun onChatMessageReceived(message: ChatMessage) {
        // A new formatter for each message keeps SimpleDateFormat, which is not thread-safe, from
        // being shared between callbacks; Locale.US keeps the digits ASCII.
        val df = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssXXX", Locale.US)
        // Timestamps are shown in Bangkok time whatever the device zone is, so the XXX pattern
        // prints the offset as +07:00.
        df.timeZone = TimeZone.getTimeZone("Asia/Bangkok")
        eventSink?.success(
            mapOf(
                "event" to "message",
                "type" to "agent",
                "name" to message.agentName,
                "message" to message.text,
                "date" to df.format(message.timestamp),
            )
        )
    }

    override fun onChatTransferred(agentInformation: AgentInformation) {
        eventSink?.success(
            mapOf(
                "event" to "chatTransferred",
            )
        )
    }

    override fun onTransferToButtonInitiated() {
        eventSink?.success(
            mapOf(
                "event" to "transferInitiated",
            )
        )
    }

}
