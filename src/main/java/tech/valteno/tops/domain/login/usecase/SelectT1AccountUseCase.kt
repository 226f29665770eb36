/*
 * Contract that takes a credential string and returns a String for T1 account selection.
 */
package tech.valteno.tops.domain.login.usecase

interface SelectT1AccountUseCase {
    suspend fun execute(credential: String): String
}
