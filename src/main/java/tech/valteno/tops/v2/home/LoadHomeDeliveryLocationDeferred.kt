/*
 * Suspend wrapper that only runs loadHomeDeliveryLocation on HomeViewModel.
 */
package tech.valteno.tops.v2.home

internal suspend fun HomeViewModel.loadHomeDeliveryLocationDeferred() {
    loadHomeDeliveryLocation()
}
