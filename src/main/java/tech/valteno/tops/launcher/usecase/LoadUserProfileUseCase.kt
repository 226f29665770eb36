package tech.valteno.tops.launcher.usecase

import io.reactivex.rxjava3.core.Single
import javax.inject.Inject
import tech.valteno.tops.authentication.model.TopsCustomer
import tech.valteno.tops.authentication.usecase.UpdateAppShortcutUseCase
import tech.valteno.tops.authentication.usecase.UpdateLocalUserProfileUseCase
import tech.valteno.tops.base.SchedulersFacade
import tech.valteno.tops.base.provider.UserProfileProvider
import tech.valteno.tops.base.provider.UserServiceProvider

/**
 * Reloads the signed-in customer's profile with their token and keeps it on this device; then
 * their cart id, the loyalty-account link state, the remote config and the launcher shortcuts
 * are brought up to date. The link sync and the config fetch are best effort: their failures do
 * not fail the load.
 */
class LoadUserProfileUseCase @Inject constructor(
    private val userServiceProvider: UserServiceProvider,
    private val updateUserCartIdUseCase: UpdateUserCartIdUseCase,
    private val updateLocalUserProfileUseCase: UpdateLocalUserProfileUseCase,
    private val updateAppShortcutUseCase: UpdateAppShortcutUseCase,
    private val fetchRemoteConfigUseCase: FetchRemoteConfigUseCase,
    private val graphQLT1SyncUseCase: GraphQLT1SyncUseCase,
    private val userProfileProvider: UserProfileProvider,
    private val schedulersFacade: SchedulersFacade
) {
    fun execute(): Single<TopsCustomer> {
        val userToken = userProfileProvider.userToken
        return userServiceProvider.userProfile(userToken)
            .subscribeOn(schedulersFacade.io)
            .map { TopsCustomer.createFrom(it).copy(userToken = userToken) }
            .flatMap { updateLocalUserProfileUseCase.execute(it) }
            .flatMap { updateUserCartIdUseCase.execute().toSingleDefault(it) }
            .flatMap { customer ->
                graphQLT1SyncUseCase.execute(userToken).map { customer }.onErrorReturnItem(customer)
            }
            .flatMap { customer ->
                fetchRemoteConfigUseCase.execute().onErrorComplete().toSingleDefault(customer)
            }
            .flatMap { updateAppShortcutUseCase.execute().toSingleDefault(it) }
    }
}
