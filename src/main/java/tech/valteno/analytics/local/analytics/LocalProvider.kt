/*
 * Logs each event by printing its name and its local parameter map to standard output.
 */
package tech.valteno.analytics.local.analytics

import tech.valteno.analytics.AnalyticEvent
import tech.valteno.analytics.AnalyticsProvider

class LocalProvider : AnalyticsProvider {
    override fun log(event: AnalyticEvent) {
        println("LocalProviderAdapter ${event.name} -> ${event.params}")
    }
}
