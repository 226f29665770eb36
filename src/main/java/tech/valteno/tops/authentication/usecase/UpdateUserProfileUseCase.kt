package tech.valteno.tops.authentication.usecase

import io.reactivex.rxjava3.core.Single
import javax.inject.Inject
import tech.valteno.mmonetworking.model.CustomerShippingInformation
import tech.valteno.tops.authentication.model.LocalLoginResult
import tech.valteno.tops.authentication.model.TopsCustomer
import tech.valteno.tops.base.SchedulersFacade
import tech.valteno.tops.base.provider.StoreConfigProvider
import tech.valteno.tops.base.provider.TopsSiteServiceProvider
import tech.valteno.tops.base.provider.UserServiceProvider
import tech.valteno.tops.launcher.usecase.GraphQLT1SyncUseCase

/**
 * Loads the profile of a freshly issued user token and signs the customer in locally.
 *
 * The T1 sync is best effort: a failure keeps the customer without the synced phone. After the
 * login steps, the customer's saved shipping information is stored locally. When it points to
 * another store than the current one, that store's config is loaded by the sub-district of the
 * shipping address and the result asks for a restart (shouldRestart), so the app comes back up
 * on the customer's store.
 */
class UpdateUserProfileUseCase @Inject constructor(
    private val userServiceProvider: UserServiceProvider,
    private val topsSiteServiceProvider: TopsSiteServiceProvider,
    private val processLoginInformationUseCase: ProcessLoginInformationUseCase,
    private val updateLocalCustomerShippingInformationUseCase: UpdateLocalCustomerShippingInformationUseCase,
    private val storeConfigProvider: StoreConfigProvider,
    private val graphQLT1SyncUseCase: GraphQLT1SyncUseCase,
    private val schedulersFacade: SchedulersFacade
) {
    fun execute(userToken: String): Single<LocalLoginResult> =
        userServiceProvider.userProfile(userToken)
            .map { TopsCustomer.createFrom(it).copy(userToken = userToken) }
            .flatMap { customer ->
                graphQLT1SyncUseCase.execute(userToken)
                    .map { customer.copy(t1SyncPhoneNo = it.t1cPhone) }
                    .onErrorReturnItem(customer)
            }
            .flatMap { processLoginInformationUseCase.execute(it) }
            .flatMap { customer ->
                userServiceProvider.shippingInformation()
                    .flatMap { info ->
                        updateLocalCustomerShippingInformationUseCase.execute(info).toSingleDefault(info)
                    }
                    .flatMap { info -> switchStoreIfNeeded(userToken, customer, info) }
            }
            .subscribeOn(schedulersFacade.io)

    private fun switchStoreIfNeeded(
        userToken: String,
        customer: TopsCustomer,
        info: CustomerShippingInformation
    ): Single<LocalLoginResult> {
        // No saved store, or already on it: nothing to switch.
        if (info.currentStore.isEmpty() || info.currentStore == storeConfigProvider.storeCodeWithoutLang) {
            return Single.just(LocalLoginResult(shouldRestart = false, topsCustomer = customer))
        }
        val subDistrictId = customer.addresses.firstOrNull { it.id == info.addressId }?.subDistrictId.orEmpty()
        if (subDistrictId.isEmpty()) {
            return Single.just(LocalLoginResult(shouldRestart = true, topsCustomer = customer))
        }
        return topsSiteServiceProvider.storeConfigBySubDistrict("Bearer $userToken", subDistrictId)
            .map { storeConfigs ->
                storeConfigProvider.updateStoreInfo(storeConfigs)
                LocalLoginResult(shouldRestart = true, topsCustomer = customer)
            }
    }
}
