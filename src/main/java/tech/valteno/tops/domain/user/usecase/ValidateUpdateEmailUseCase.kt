/*
 * Contract for checking an update-email link: it takes the hash, customer token, email and a merge
 * flag, and suspends for the result.
 */
package tech.valteno.tops.domain.user.usecase

import tech.valteno.tops.domain.user.entity.response.ValidateUpdateEmailResponseEntity

interface ValidateUpdateEmailUseCase {
    suspend fun execute(
        activationLinkHash: String,
        customerToken: String,
        email: String,
        isMergeEmail: Boolean
    ): ValidateUpdateEmailResponseEntity

}
