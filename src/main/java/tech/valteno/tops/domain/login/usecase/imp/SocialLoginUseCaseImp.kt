/*
 * Performs social login by handing the request entity to RemoteLogin.socialLogin and returning its
 * response unchanged. There is no mapping, caching or error handling, so failures reach the
 * caller.
 */
package tech.valteno.tops.domain.login.usecase.imp

import javax.inject.Inject
import tech.valteno.tops.domain.login.entity.request.SocialLoginRequestEntity
import tech.valteno.tops.domain.login.entity.response.SocialLoginResponseEntity
import tech.valteno.tops.domain.login.remote.RemoteLogin
import tech.valteno.tops.domain.login.usecase.SocialLoginUseCase

class SocialLoginUseCaseImp @Inject constructor(
    private val remoteLogin: RemoteLogin,
) : SocialLoginUseCase {

    override suspend fun execute(socialLoginRequestEntity: SocialLoginRequestEntity): SocialLoginResponseEntity {
        return remoteLogin.socialLogin(socialLoginRequestEntity)
    }
}
