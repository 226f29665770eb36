package tech.valteno.tops.analytics

import tech.valteno.tops.analytics.event.AnalyticEvent
import tech.valteno.tops.analytics.interfaces.AnalyticProviderType
import timber.log.Timber

/**
 * Sends each event to every provider, under the name and with the parameters that provider maps
 * it to. A provider that fails is logged and does not stop the others.
 */
class AnalyticsProvider(private val providers: List<AnalyticProviderType>) {

    fun log(analyticEvent: AnalyticEvent) {
        providers.forEach { provider ->
            try {
                provider.log(analyticEvent.name(provider), analyticEvent.parameters(provider))
            } catch (e: Exception) {
                Timber.e(e)
            }
        }
    }
}
