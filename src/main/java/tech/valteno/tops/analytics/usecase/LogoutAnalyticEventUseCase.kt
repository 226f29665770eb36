/*
 * Contract for logging a logout; it takes no arguments.
 */
package tech.valteno.tops.analytics.usecase

interface LogoutAnalyticEventUseCase {
    fun execute()
}
