/*
 * Runs at app startup through androidx App Startup, initializing OneSignal with the context,
 * setting its app ID from a string resource, and then registering a foreground notification
 * handler that forwards to an empty method.
 */
package tech.valteno.tops.base.initializer

import android.content.Context
import androidx.startup.Initializer
import com.onesignal.OSNotificationReceivedEvent
import com.onesignal.OneSignal
import tech.valteno.tops.R

/**
 * App Startup initializer that initializes OneSignal.
 */
class OneSignalInitializer : Initializer<Unit> {
  override fun create(context: Context) {
    // OneSignal Initialization
    OneSignal.initWithContext(context)
    OneSignal.setAppId(context.resources.getString(R.string.one_signal_app_id))

    OneSignal.setNotificationWillShowInForegroundHandler { event -> onNotificationWillShowInForeground(event) }
  }

  /**
   * An empty list means no other initializer has to run before this one.
   */
  override fun dependencies(): List<Class<out Initializer<*>>> = listOf()

  // Foreground notifications are left unhandled.
  private fun onNotificationWillShowInForeground(osNotificationReceivedEvent: OSNotificationReceivedEvent) {

  }
}
