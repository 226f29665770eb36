/*
 * Contract for the delete-session step: takes a token, returns a String.
 */
package tech.valteno.tops.domain.user.usecase

interface DeleteCustomerSessionUseCase {
    suspend fun execute(token: String): String
}
