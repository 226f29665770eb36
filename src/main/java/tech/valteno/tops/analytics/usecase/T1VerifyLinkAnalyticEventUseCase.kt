/*
 * Contract for logging a T1 verify-link action with its content group.
 */
package tech.valteno.tops.analytics.usecase

interface T1VerifyLinkAnalyticEventUseCase {
    fun execute(contentGroup: String)
}
