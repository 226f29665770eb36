/*
 * Declares a suspending send of an activation email for an email and event string, returning a
 * nullable response.
 */
package com.valteno.department.authentication.sdk.domain.usecase

import com.valteno.department.authentication.sdk.domain.model.ActivationEmailResponseEntity

interface SendActivationEmailUseCase {
    suspend fun execute(email: String, event: String): ActivationEmailResponseEntity?
}
