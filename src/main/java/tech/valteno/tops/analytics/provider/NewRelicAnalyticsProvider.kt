/*
 * Records custom events in New Relic. Profile names such as "user_id", "email" or "cart_value" are
 * only written to the Timber log. Every other non-empty name is sent with its parameter map as the
 * event attributes.
 */
package tech.valteno.tops.analytics.provider

import com.newrelic.agent.android.NewRelic
import javax.inject.Inject
import javax.inject.Singleton
import tech.valteno.tops.analytics.event.AnalyticEvent
import tech.valteno.tops.analytics.interfaces.AnalyticProviderType
import timber.log.Timber

@Singleton
class NewRelicAnalyticsProvider @Inject constructor() : AnalyticProviderType {

    override fun log(eventName: String, parameter: Map<String, Any?>) {
        if (eventName.isNotEmpty()) {
            when (eventName) {
                "user_id" -> Timber.i("info $eventName")
                "name" -> Timber.i("info $eventName")
                "email" -> Timber.i("info $eventName")
                "gender" -> Timber.i("info $eventName")
                "age" -> Timber.i("info $eventName")
                "current_store" -> Timber.i("info $eventName")
                "cart_quantity" -> Timber.i("info $eventName")
                "cart_value" -> Timber.i("info $eventName")
                else -> NewRelic.recordCustomEvent(eventName, parameter as Map<String, Any>)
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
