/*
 * Contract for social login: one request entity goes in and one response entity comes out, and the
 * call suspends until the remote call completes.
 */
package tech.valteno.tops.domain.login.usecase

import tech.valteno.tops.domain.login.entity.request.SocialLoginRequestEntity
import tech.valteno.tops.domain.login.entity.response.SocialLoginResponseEntity

interface SocialLoginUseCase {
    suspend fun execute(socialLoginRequestEntity: SocialLoginRequestEntity): SocialLoginResponseEntity
}
