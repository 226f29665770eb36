/*
 * Contract for setting up tracking, optionally regenerating its UUID.
 */
package tech.valteno.tops.analytics.usecase

interface InitTrackingUseCase {
    fun execute(regenerateUUID: Boolean)
}
