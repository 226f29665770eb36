/*
 * Gets order statuses for an order ID. It calls the TMS provider only when remote config enables
 * TMS and the current user is not a guest.
 */
package tech.valteno.tops.order_detail.usecase

import io.reactivex.rxjava3.core.Single
import javax.inject.Inject
import tech.valteno.tops.base.provider.RemoteConfigProvider
import tech.valteno.tops.base.provider.TMSServiceProvider
import tech.valteno.tops.base.provider.UserProfileProvider
import tech.valteno.tops.order_detail.model.OrderStatuses

class GetOrderStatusesUseCase @Inject constructor(
    private var tmsServiceProvider: TMSServiceProvider,
    private val remoteConfigProvider: RemoteConfigProvider,
    private val userProfileProvider: UserProfileProvider,
) {
    fun execute(orderId: String):Single<OrderStatuses> {
        // If either check fails, the provider is not called and an empty default OrderStatuses is
        // emitted instead.
        return if (remoteConfigProvider.isTMSEnable() && !userProfileProvider.isGuestUser) {
            tmsServiceProvider.getOrderStatuses(orderId)
        } else {
            Single.just(OrderStatuses())
        }
    }
}
