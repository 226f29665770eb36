package tech.valteno.tops.analytics.interfaces

import tech.valteno.tops.analytics.event.AnalyticEvent

/**
 * An event asks each provider for its name and parameters; the provider hands back to
 * [mapName] and [mapParameters], which know every event type.
 */
interface AnalyticEventType {
    fun name(analyticProviderType: AnalyticProviderType): String

    fun parameters(analyticProviderType: AnalyticProviderType): Map<String, Any>

    fun mapName(analyticEvent: AnalyticEvent, analyticProviderType: AnalyticProviderType): String

    fun mapParameters(analyticEvent: AnalyticEvent, analyticProviderType: AnalyticProviderType): Map<String, Any>
}
