/*
 * Fetches the OTP configuration by delegating straight to the injected RemoteLogin, with no
 * caching or mapping. Any exception from the remote call reaches the caller unchanged.
 */
package tech.valteno.tops.domain.login.usecase.imp

import javax.inject.Inject
import tech.valteno.tops.domain.login.entity.response.OtpConfigurationEntity
import tech.valteno.tops.domain.login.remote.RemoteLogin
import tech.valteno.tops.domain.login.usecase.GetOtpConfigurationUseCase

class GetOtpConfigurationUseCaseImp @Inject constructor(
    private val remoteLogin: RemoteLogin,
) : GetOtpConfigurationUseCase {

    override suspend fun execute(): OtpConfigurationEntity {
        return remoteLogin.getOtpConfiguration()
    }
}
