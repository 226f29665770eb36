/*
 * Finishes sign-in after the user picks an account linked to a T1 token. The choice is resolved to
 * an MDC token, the profile is loaded with it, and the mapped customer is saved locally. Then the
 * cart id and app shortcuts are refreshed in turn, and the customer from the local save is
 * emitted. Each step starts only after the previous one succeeds. Any failure is turned into a
 * Throwable with APIErrorProvider's message.
 */
package tech.valteno.tops.authentication.usecase.imp

import io.reactivex.rxjava3.core.Single
import javax.inject.Inject
import tech.valteno.falconnetworking.base.service.GraphQLProfileService
import tech.valteno.mmonetworking.provider.MMONetworkingProvider
import tech.valteno.tops.authentication.model.TopsCustomer
import tech.valteno.tops.authentication.usecase.SelectedAccountFromT1UseCase
import tech.valteno.tops.authentication.usecase.UpdateAppShortcutUseCase
import tech.valteno.tops.authentication.usecase.UpdateLocalUserProfileUseCase
import tech.valteno.tops.base.extension.toTopsCustomer
import tech.valteno.tops.base.provider.APIErrorProvider
import tech.valteno.tops.launcher.usecase.UpdateUserCartIdUseCase

class SelectedAccountFromT1UseCaseImp @Inject constructor(
    private val updateLocalUserProfileUseCase: UpdateLocalUserProfileUseCase,
    private val updateUserCartIdUseCase: UpdateUserCartIdUseCase,
    private val updateAppShortcutUseCase: UpdateAppShortcutUseCase,
    private val mmoNetworkingProvider: MMONetworkingProvider,
    private val apiErrorProvider: APIErrorProvider
) : SelectedAccountFromT1UseCase {

    private val graphQLProfileService: GraphQLProfileService
        get() = mmoNetworkingProvider.graphQLProfileService

    /**
     * An empty t1Token sends false as the profile flag. The bearer string uses the MDC token from
     * the selection step, not t1Token.
     */
    override fun execute(t1Token: String, selectedData: String): Single<TopsCustomer> =
        graphQLProfileService
            .getSelectedOptionFromT1Account(selectedData, t1Token)
            .flatMap { t1Profile ->
                Single.fromObservable(
                    graphQLProfileService.getT1CustomerProfile(
                        t1Token.isNotEmpty(),
                        "Bearer ${t1Profile.mdcToken}"
                    )
                ).map {
                    // The mapped customer keeps the MDC token returned by the selection step.
                    Pair(it.mdcProfile.toTopsCustomer(t1Profile.mdcToken), it.t1Profile)
                }
            }
            .flatMap { updateLocalUserProfileUseCase.execute(it.first) }
            .flatMap {
                // toSingleDefault emits the saved customer again once the cart-id Completable
                // finishes, so the value gets past this step.
                updateUserCartIdUseCase
                    .execute()
                    .toSingleDefault(it)
            }
            .flatMap {
                // Runs only after the cart-id update succeeds. If it fails, the customer is never
                // emitted.
                updateAppShortcutUseCase
                    .execute()
                    .toSingleDefault(it)
            }
            .onErrorResumeNext { error ->
                Single.error(
                    Throwable(
                        apiErrorProvider.convert(error).error
                    )
                )
            }
}
