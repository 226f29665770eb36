/*
 * Declares a suspending call from a credential string to a nullable string.
 */
package com.valteno.department.authentication.sdk.domain.usecase

interface SelectT1AccountUseCase {
    suspend fun execute(credential: String): String?
}
