/*
 * Builds the launch step that prepares a session: for a non-guest it loads the user profile on the
 * io scheduler and, on success, starts tracking and logs user analytics events, while guests skip
 * this. Both paths then run the app shortcut update on the computation scheduler and finally the
 * consent load, strictly in that order.
 */
package tech.valteno.tops.launcher.usecase

import io.reactivex.rxjava3.core.Completable
import javax.inject.Inject
import tech.valteno.tops.analytics.AnalyticsProvider
import tech.valteno.tops.analytics.event.AnalyticEvent
import tech.valteno.tops.analytics.usecase.InitTrackingUseCase
import tech.valteno.tops.authentication.usecase.UpdateAppShortcutUseCase
import tech.valteno.tops.base.SchedulersFacade
import tech.valteno.tops.base.provider.UserProfileProvider

class LoadProfileUseCase @Inject constructor(
    private val loadConsentUseCase: LoadConsentUseCase,
    private val loadUserProfileUseCase: LoadUserProfileUseCase,
    private val userProfileProvider: UserProfileProvider,
    private val updateAppShortcutUseCase: UpdateAppShortcutUseCase,
    private val initTrackingUseCase: InitTrackingUseCase,
    private val analyticsProvider: AnalyticsProvider,
    private val schedulersFacade: SchedulersFacade
) {

    /**
     * Nothing runs until subscription; if the profile load fails, andThen never subscribes to the
     * later steps, so the shortcut and consent steps are skipped and that error ends the chain.
     */
    fun execute(): Completable =
        (if (userProfileProvider.isGuestUser)
            Completable.complete() else loadUserProfileUseCase.execute().subscribeOn(schedulersFacade.io)
            .doOnSuccess { topsCustomer ->
                initTrackingUseCase.execute(regenerateUUID = false)
                // The user events are logged only after initTrackingUseCase.execute has been
                // called with regenerateUUID set to false.
                analyticsProvider.run {
                    log(AnalyticEvent.UserId(topsCustomer.id.toString()))
                    log(AnalyticEvent.UserEmail(topsCustomer.email))
                    log(AnalyticEvent.UserName(topsCustomer.customerName))
                    // One of two subscription labels is chosen by isPrimeActivated on the loaded
                    // customer.
                    log(
                        AnalyticEvent.UserSubscription(
                            if (topsCustomer.isPrimeActivated()) "Tops Prime" else "N/A"
                        )
                    )
                    log(AnalyticEvent.UserLoginStatus("Login"))
                }
            }.ignoreElement())
            .andThen(
                Completable.mergeArray(
                    updateAppShortcutUseCase.execute().subscribeOn(
                        schedulersFacade.computation
                    )
                )
            )
            .andThen(loadConsentUseCase.execute())
}
