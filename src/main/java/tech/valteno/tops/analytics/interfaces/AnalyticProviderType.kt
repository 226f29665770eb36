package tech.valteno.tops.analytics.interfaces

import tech.valteno.tops.analytics.event.AnalyticEvent

/**
 * One analytics destination: it names and parameterises each event in its own way and sends it.
 */
interface AnalyticProviderType {
    fun name(analyticEvent: AnalyticEvent): String

    fun parameter(analyticEvent: AnalyticEvent): Map<String, Any>

    fun log(eventName: String, parameter: Map<String, Any?>)
}
