/*
 * Fetches the store configuration for the current user type, stores it in StoreConfigProvider and
 * emits the stored value. When the fetch fails, the maintenance splash check picks which of two
 * error messages the failure carries, so callers can tell a maintenance case from other launch
 * errors.
 */
package tech.valteno.tops.launcher.usecase

import io.reactivex.rxjava3.core.Single
import javax.inject.Inject
import tech.valteno.mmonetworking.model.StoreConfig
import tech.valteno.tops.base.model.constant.UserType
import tech.valteno.tops.base.provider.SiteServiceProvider
import tech.valteno.tops.base.provider.StoreConfigProvider
import tech.valteno.tops.base.provider.TopsSiteServiceProvider
import tech.valteno.tops.base.provider.UserProfileProvider
import tech.valteno.tops.maintenance.usecase.MaintenancePageSplashUseCase

class LoadStoreConfigUseCase @Inject constructor(
    private val siteServiceProvider: SiteServiceProvider,
    private val topsSiteServiceProvider: TopsSiteServiceProvider,
    private val userProfileProvider: UserProfileProvider,
    private val storeConfigProvider: StoreConfigProvider,
    private val loadMaintenancePageSplashUseCase: MaintenancePageSplashUseCase,
) {

    fun execute(): Single<StoreConfig> =
        userProfileProvider.userType.let {
            // The when has no else branch, so Guest and User are the only cases: guests use the
            // default config source, signed-in users the user source.
            when (it) {
                is UserType.Guest -> topsSiteServiceProvider.storeConfigDefault()
                is UserType.User -> siteServiceProvider.storeConfig()
            }
        }.onErrorResumeNext {
            loadMaintenancePageSplashUseCase.execute()
                .map {
                    // This path always ends in an error; if the maintenance check itself fails,
                    // its own error passes on instead.
                    throw if (it.shouldShowMaintenance)
                        Throwable(ERROR_WITH_MAINTENANCE_MESSAGE) else Throwable(
                        ERROR_WITHOUT_MAINTENANCE_MESSAGE
                    )
                }
        }.flatMap {
            Single.fromCallable {
                storeConfigProvider.updateStoreInfo(it)

                // An empty StoreConfig is emitted when the provider still holds null after the
                // update.
                storeConfigProvider.storeConfig ?: StoreConfig()
            }
        }

    private companion object {
        const val ERROR_WITH_MAINTENANCE_MESSAGE = "error_launch_with_maintenance"
        const val ERROR_WITHOUT_MAINTENANCE_MESSAGE = "error_launch_without_maintenance"
    }
}
