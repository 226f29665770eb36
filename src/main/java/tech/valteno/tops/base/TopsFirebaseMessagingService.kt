/*
 * Receives Firebase Cloud Messaging pushes and hands a message to the Insider SDK only when its
 * data has a "source" entry equal to "Insider". Every other message gets only the base handling.
 */
package tech.valteno.tops.base

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.useinsider.insider.Insider

class TopsFirebaseMessagingService : FirebaseMessagingService() {

    override fun onMessageReceived(message: RemoteMessage) {
        super.onMessageReceived(message)

        // A missing key or any other value, including a different letter case, yields false.
        val source: Boolean = message.data.contains("source") &&
                message.data["source"].equals("Insider")

        if (source) {
            Insider.Instance.handleFCMNotification(
                applicationContext,
                message
            )
        }
    }

    /**
     * The new token is only passed to the base class; nothing here stores or forwards it.
     */
    override fun onNewToken(token: String) {
        super.onNewToken(token)
    }

    companion object
}
