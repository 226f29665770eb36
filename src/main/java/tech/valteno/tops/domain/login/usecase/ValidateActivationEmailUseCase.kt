/*
 * Contract for checking an activation email link. The implementation hands the request to
 * RemoteLogin.validateActivationEmailLink without changing it.
 */
package tech.valteno.tops.domain.login.usecase

import tech.valteno.tops.domain.login.entity.request.ValidateActivationEmailRequestEntity
import tech.valteno.tops.domain.login.entity.response.ValidateActivationEmailResponseEntity

interface ValidateActivationEmailUseCase {
    suspend fun execute(request: ValidateActivationEmailRequestEntity): ValidateActivationEmailResponseEntity
}
