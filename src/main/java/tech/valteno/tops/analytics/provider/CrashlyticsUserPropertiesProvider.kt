/*
 * Copies user identity values into Crashlytics so that crash reports carry them. Only "user_id",
 * "name" and "email" reach Crashlytics. Any other non-empty name is only written to the Timber
 * log.
 */
package tech.valteno.tops.analytics.provider

import com.google.firebase.crashlytics.FirebaseCrashlytics
import javax.inject.Inject
import javax.inject.Singleton
import tech.valteno.tops.analytics.event.AnalyticEvent
import tech.valteno.tops.analytics.interfaces.AnalyticProviderType
import timber.log.Timber

@Singleton
class CrashlyticsUserPropertiesProvider @Inject constructor(
    private val firebaseCrashlytics: FirebaseCrashlytics,
) : AnalyticProviderType {

    override fun log(eventName: String, parameter: Map<String, Any?>) {
        if (eventName.isNotEmpty()) {

            // Each branch reads the first value in the map, whatever its key. An empty map or a
            // null value sets an empty string.
            when (eventName) {
                "user_id" -> firebaseCrashlytics.setUserId(parameter.values.firstOrNull()?.toString() ?: "")
                "name" -> firebaseCrashlytics.setCustomKey("name", parameter.values.firstOrNull()?.toString() ?: "")
                "email" -> firebaseCrashlytics.setCustomKey("email", parameter.values.firstOrNull()?.toString() ?: "")
                else -> Timber.i("info $eventName")
            }
        }
    }

    /**
     * name and parameter pass the event and this provider to the event's own mapName and
     * mapParameters.
     */
    override fun name(analyticEvent: AnalyticEvent): String = analyticEvent.mapName(analyticEvent, this)

    override fun parameter(analyticEvent: AnalyticEvent): Map<String, Any> = analyticEvent.mapParameters(analyticEvent, this)
}
