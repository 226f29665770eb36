/*
 * Contract exposing a user ID string, with a separate initializeUserId step alongside it.
 */
package tech.valteno.tops.instantsearch.usecases

interface ProvideUserIdManager {
    fun initializeUserId()
    val userId: String
}
