/*
 * An injectable pass-through to the member service: execute returns the provider's profile Single
 * as is, leaving scheduling and failure handling to the subscriber.
 */
package tech.valteno.t1p_sdk.enter_otp.usecase

import io.reactivex.rxjava3.core.Single
import javax.inject.Inject
import tech.valteno.t1p_sdk.base.model.getprofile.GetProfile
import tech.valteno.t1p_sdk.base.provider.T1PMemberServiceProvider

/**
 * Loads the signed-in member's profile.
 */
class GetProfileUseCase @Inject constructor(
    private val memberServiceProvider: T1PMemberServiceProvider
) {
    fun execute(): Single<GetProfile> =
        memberServiceProvider.getProfile()
}
