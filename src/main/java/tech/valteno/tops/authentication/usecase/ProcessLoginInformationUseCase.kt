package tech.valteno.tops.authentication.usecase

import io.reactivex.rxjava3.core.Single
import javax.inject.Inject
import tech.valteno.tops.authentication.model.TopsCustomer
import tech.valteno.tops.base.SchedulersFacade
import tech.valteno.tops.launcher.usecase.UpdateUserCartIdUseCase

/**
 * The steps that follow every sign-in: save the customer locally, then update the cart id and the
 * app shortcut. Each step starts only after the previous one succeeds; the saved customer is
 * what the Single emits.
 */
class ProcessLoginInformationUseCase @Inject constructor(
    private val updateLocalUserProfileUseCase: UpdateLocalUserProfileUseCase,
    private val updateUserCartIdUseCase: UpdateUserCartIdUseCase,
    private val updateAppShortcutUseCase: UpdateAppShortcutUseCase,
    private val schedulersFacade: SchedulersFacade
) {
    fun execute(topsCustomer: TopsCustomer): Single<TopsCustomer> =
        updateLocalUserProfileUseCase.execute(topsCustomer)
            .flatMap { updateUserCartIdUseCase.execute().toSingleDefault(it) }
            .flatMap { updateAppShortcutUseCase.execute().toSingleDefault(it) }
            .subscribeOn(schedulersFacade.io)
}
