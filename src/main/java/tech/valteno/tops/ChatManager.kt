/*
 * Keeps one Salesforce chat client for the app and forwards its events to a Flutter event channel.
 * startChat turns the caller's details into pre-chat user data and a Contact entity, and
 * configures ChatCore. Once the client is created asynchronously, startChat stores it and attaches
 * session, queue and agent listeners that report to the sink it was given. sendMessage and endChat
 * act only on that stored client, so calls made before creation completes do nothing.
 * isAgentAvailable runs apart from the stored client: it performs a one-off availability check and
 * reports a Boolean through its callback.
 */
package tech.valteno.tops

import android.util.Log
import app.channel.AgentEventListener
import app.channel.ChatSessionStateListener
import app.channel.QueueEventForwarder
import com.salesforce.android.chat.core.ChatClient
import com.salesforce.android.chat.core.ChatConfiguration
import com.salesforce.android.chat.core.ChatCore
import com.salesforce.android.chat.core.model.AvailabilityState
import com.salesforce.android.chat.core.model.ChatEntity
import com.salesforce.android.chat.core.model.ChatEntityField
import com.salesforce.android.chat.core.model.ChatUserData
import com.salesforce.android.service.common.utilities.control.Async
import io.flutter.plugin.common.EventChannel

object ChatManager {
    /**
     * Set only in the createClient result callback, so it stays null until creation succeeds;
     * endChat does not clear it.
     */
    private var chatClient: ChatClient? = null
    /**
     * Used only by sendMessage, separately from the sink passed to startChat, so message
     * confirmations need this property to be set on its own.
     */
    var eventSink: EventChannel.EventSink? = null

    fun startChat(
        context: android.content.Context,
        liveAgentPod: String,
        orgId: String,
        deploymentId: String,
        buttonId: String,
        name: String,
        email: String,
        phone: String,
        subject: String,
        description: String,
        eventSinkCallback: EventChannel.EventSink?
    ) {
        // Split name into first and last name; a single word is used as the last name
        val nameParts = name.trim().split("\\s+".toRegex()).filter { it.isNotBlank() }
        // Trimming, splitting on whitespace runs and dropping blanks turns " A  B C " into [A, B,
        // C], giving first name "A" and last name "B C". A single word "A" gives an empty first
        // name and last name "A". Blank input leaves both names empty.
        val firstName = if (nameParts.size >= 2) {
            nameParts[0]
        } else if (nameParts.size == 1) {
            ""
        } else {
            ""
        }
        val lastName = if (nameParts.size >= 2) {
            nameParts.subList(1, nameParts.size).joinToString(" ")
        } else if (nameParts.size == 1) {
            nameParts[0]
        } else {
            ""
        }

        // Step 1: Pre-chat user data
        val firstNameField = ChatUserData(
            "FirstName",
            firstName,
            true,
            emptyArray()
        )

        val lastNameField = ChatUserData(
            "LastName",
            lastName,
            true,
            emptyArray()
        )

        val emailField = ChatUserData(
            "Email",
            email,
            true,
            emptyArray()
        )

        val phoneField = ChatUserData(
            "Phone",
            phone,
            true,
            emptyArray()
        )

        // Subject and Description are sent as user data but are not linked to the Contact entity
        // below, so they play no part in finding or creating the Contact.
        val subjectField = ChatUserData(
            "Subject",
            subject,
            true,
            emptyArray()
        )

        val descriptionField = ChatUserData(
            "Description",
            description,
            true,
            emptyArray()
        )

        // Step 2: "Contact" entity built from the name, email and phone fields
        val contactEntityField = ChatEntity.Builder()
            .showOnCreate(true)
            .linkToTranscriptField("Contact")
            .addChatEntityField(
                ChatEntityField.Builder()
                    .doFind(true)
                    .isExactMatch(true)
                    .doCreate(true)
                    .build("FirstName", firstNameField)
            )
            .addChatEntityField(
                ChatEntityField.Builder()
                    .doFind(true)
                    .isExactMatch(true)
                    .doCreate(true)
                    .build("LastName", lastNameField)
            )
            .addChatEntityField(
                ChatEntityField.Builder()
                    .doFind(true)
                    .isExactMatch(true)
                    .doCreate(true)
                    .build("Email", emailField)
            )
            .addChatEntityField(
                ChatEntityField.Builder()
                    .doFind(true)
                    .isExactMatch(true)
                    .doCreate(true)
                    .build("Phone", phoneField)
            )
            .build("Contact")

        // Step 3: Configure chat with the user data and the Contact entity
        val chatConfig = ChatConfiguration.Builder(orgId, buttonId, deploymentId, liveAgentPod)
            .visitorName(name)
            .chatUserData(listOf(firstNameField, lastNameField, emailField, phoneField, subjectField, descriptionField))
            .chatEntities(listOf(contactEntityField))
            .build()

        // Step 4: Create the chat client and attach the event listeners
        val async = ChatCore.configure(chatConfig).createClient(context)

        // This runs only when client creation finishes. The listeners capture eventSinkCallback
        // from this call, while a failure is only logged and chatClient keeps its previous value.
        async.onResult { _: Async<*>, client: ChatClient ->
            chatClient = client
            val sessionStateListener = ChatSessionStateListener(eventSinkCallback)
            client.addSessionStateListener(sessionStateListener)
                .addQueueListener(QueueEventForwarder(eventSinkCallback))
                .addAgentListener(AgentEventListener(eventSinkCallback))
        }.onError { _: Async<*>, error: Throwable ->
            Log.e("ChatManager", "Error creating chat client", error)
        }
    }

    fun sendMessage(message: String) {
        // The ?. chain skips the send entirely while chatClient is null, and then no event or
        // error is reported.
        chatClient?.sendChatMessage(message)?.onResult { _, result ->
            val event = mapOf(
                "event" to "messageSent",
                "original" to result.originalText,
                "scrubbed" to result.scrubbedText,
                "isScrubbed" to result.isScrubbed
            )
            // If eventSink is null the confirmation is silently dropped.
            eventSink?.success(event)
        }?.onError { _, error ->
            Log.e("ChatManager", "Error sending message", error)
        }
    }

    fun endChat() {
        // This ends the session but keeps chatClient, so a later sendMessage still goes to the
        // same client.
        chatClient?.endChatSession()
    }

    fun isAgentAvailable(
        liveAgentPod: String,
        orgId: String,
        deploymentId: String,
        buttonId: String,
        callback: (Boolean) -> Unit
    ) {
        // An availability check needs only the four identifiers, and no user data or entities are
        // attached.
        val configuration = ChatConfiguration.Builder(orgId, buttonId, deploymentId, liveAgentPod).build()
        val async = ChatCore.configureAgentAvailability(configuration).check()

        // Any status other than AgentsAvailable reports false, and so does an error, so callers
        // cannot tell a failed check from no agents.
        async.onResult { _, result ->
            callback(result.status == AvailabilityState.Status.AgentsAvailable)
        }.onError { _, error ->
            callback(false)
        }
    }
}
