/*
 * Contract for sending an activation email to an address for a given event string.
 */
package tech.valteno.tops.domain.login.usecase

import tech.valteno.tops.domain.login.entity.response.ActivationEmailResponseEntity

interface SendActivationEmailUseCase {
    suspend fun execute(email: String, event: String): ActivationEmailResponseEntity
}
