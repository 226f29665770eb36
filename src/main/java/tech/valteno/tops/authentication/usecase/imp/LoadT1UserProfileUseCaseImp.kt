/*
 * Fetches the T1 customer profile from the profile GraphQL service. The caller's MDC token is sent
 * as a bearer string, and the service's Observable is turned into a Single.
 */
package tech.valteno.tops.authentication.usecase.imp

import io.reactivex.rxjava3.core.Single
import javax.inject.Inject
import tech.valteno.falconnetworking.base.service.GraphQLProfileService
import tech.valteno.falconnetworking.model.CoreT1CustomerProfile
import tech.valteno.mmonetworking.provider.MMONetworkingProvider
import tech.valteno.tops.authentication.usecase.LoadT1UserProfileUseCase

class LoadT1UserProfileUseCaseImp  @Inject constructor(
    private val mmoNetworkingProvider: MMONetworkingProvider
) : LoadT1UserProfileUseCase {

    /**
     * Read from the provider on every access, not cached, so each call uses whatever service the
     * provider holds at that moment.
     */
    private val graphQLProfileService: GraphQLProfileService
        get() = mmoNetworkingProvider.graphQLProfileService

    /**
     * Single.fromObservable fails if the Observable completes without emitting a profile.
     */
    override fun execute(
        shouldGetT1Profile: Boolean,
        mdcToken: String
    ): Single<CoreT1CustomerProfile> =
        Single.fromObservable(
            graphQLProfileService.getT1CustomerProfile(
                shouldGetT1Profile,
                "Bearer $mdcToken"
            )
        )
}
