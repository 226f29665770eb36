package tech.valteno.tops.authentication.usecase

import io.reactivex.rxjava3.core.Single
import javax.inject.Inject
import tech.valteno.mmonetworking.model.request.SocialLoginRequest
import tech.valteno.tops.base.provider.UserServiceProvider

/**
 * Exchanges a social sign-in (the provider's token) for a user token.
 */
class ProcessSocialLoginUseCase @Inject constructor(
    private val userServiceProvider: UserServiceProvider
) {
    fun execute(socialLoginRequest: SocialLoginRequest): Single<String> =
        userServiceProvider.socialLogin(socialLoginRequest)
}
