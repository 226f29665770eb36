/*
 * Fetches one page of the user's order history from the TMS provider, but only when remote config
 * enables TMS and the user is not a guest. Otherwise it emits an empty OrderHistory straight away,
 * so callers subscribe the same way in every case.
 */
package tech.valteno.tops.my_order_history.usecase

import io.reactivex.rxjava3.core.Single
import javax.inject.Inject
import tech.valteno.tops.base.provider.RemoteConfigProvider
import tech.valteno.tops.base.provider.TMSServiceProvider
import tech.valteno.tops.base.provider.UserProfileProvider
import tech.valteno.tops.my_order_history.model.OrderHistory
import tech.valteno.tops.my_order_history.model.constant.OrderFetchType

class GetMyOrdersUseCase @Inject constructor(
    private var tmsServiceProvider: TMSServiceProvider,
    private val remoteConfigProvider: RemoteConfigProvider,
    private val userProfileProvider: UserProfileProvider
) {

    fun execute(
        page: Int, orderFetchType: OrderFetchType? = null
    ): Single<OrderHistory> {
        // Both conditions are re-read on every call, so a config or login change applies from the
        // next page request.
        return if (remoteConfigProvider.isTMSEnable() && !userProfileProvider.isGuestUser) {
            tmsServiceProvider.getOrders(page, orderFetchType)
        } else {
            Single.just(OrderHistory())
        }
    }

}
