package tech.valteno.tops.analytics.provider

import android.content.Context
import io.branch.referral.util.BranchEvent
import javax.inject.Inject
import javax.inject.Singleton
import tech.valteno.tops.analytics.event.AnalyticEvent
import tech.valteno.tops.analytics.interfaces.AnalyticProviderType
import tech.valteno.tops.di.qualifier.ApplicationContext

/**
 * Sends events to Branch as custom events, with each non-null parameter as a custom data
 * property. An empty name (an event Branch does not take) sends nothing.
 */
@Singleton
class BranchAnalyticsProvider @Inject constructor(
    @ApplicationContext private val context: Context
) : AnalyticProviderType {

    override fun log(eventName: String, parameter: Map<String, Any?>) {
        if (eventName.isEmpty()) return
        val event = BranchEvent(eventName)
        parameter.forEach { (key, value) ->
            if (value != null) event.addCustomDataProperty(key, value.toString())
        }
        event.logEvent(context)
    }

    override fun name(analyticEvent: AnalyticEvent): String = analyticEvent.mapName(analyticEvent, this)

    override fun parameter(analyticEvent: AnalyticEvent): Map<String, Any> = analyticEvent.mapParameters(analyticEvent, this)
}
