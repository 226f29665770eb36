/*
 * Contract for a suspending operation that clears the remote configuration cache.
 */
package tech.valteno.tops.menu.usecase

interface ClearFirebaseCacheUseCase {
    suspend fun execute()
}
