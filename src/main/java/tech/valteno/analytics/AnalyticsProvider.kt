/*
 * Contract each analytics destination implements to receive events from Analytics.log.
 */
package tech.valteno.analytics

interface AnalyticsProvider {
    fun log(event: AnalyticEvent)
}
