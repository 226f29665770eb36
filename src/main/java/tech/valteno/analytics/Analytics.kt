/*
 * Sends each event to every registered provider in the order they were added, keeping the
 * providers in an immutable list that is swapped atomically.
 */
package tech.valteno.analytics

import kotlinx.atomicfu.atomic
import kotlinx.atomicfu.update

object Analytics {

    private val providers = atomic(emptyList<AnalyticsProvider>())

    fun addProvider(analyticsProvider: AnalyticsProvider) {
        providers.update { it + analyticsProvider }
    }

    fun addProviders(vararg analyticsProviders: AnalyticsProvider) {
        analyticsProviders.forEach(::addProvider)
    }

    fun clear() {
        providers.value = emptyList()
    }

    fun log(event: AnalyticEvent) {
        // Loops over one snapshot of the list, so providers added or cleared meanwhile only affect
        // later events.
        providers.value.forEach {
            it.log(event)
        }
    }
}
