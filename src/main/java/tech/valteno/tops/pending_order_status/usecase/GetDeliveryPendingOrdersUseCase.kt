/*
 * Provides the delivery orders that are out for delivery. It calls the TMS service only when
 * remote config enables TMS and the user is not a guest. Otherwise it emits an empty list and
 * makes no remote call.
 */
package tech.valteno.tops.pending_order_status.usecase

import io.reactivex.rxjava3.core.Single
import tech.valteno.tops.base.provider.RemoteConfigProvider
import tech.valteno.tops.base.provider.TMSServiceProvider
import tech.valteno.tops.base.provider.UserProfileProvider
import tech.valteno.tops.my_order_history.model.constant.OrderStatusType
import tech.valteno.tops.pending_order_status.model.DeliveryPendingOrder
import javax.inject.Inject

class GetDeliveryPendingOrdersUseCase @Inject constructor(
    private var tmsServiceProvider: TMSServiceProvider,
    private val remoteConfigProvider: RemoteConfigProvider,
    private val userProfileProvider: UserProfileProvider
) {

    fun execute(): Single<List<DeliveryPendingOrder>> {
        // Because of short-circuiting, the guest check is read only when TMS is enabled.
        return if (remoteConfigProvider.isTMSEnable() && !userProfileProvider.isGuestUser) {
            tmsServiceProvider
                .getPendingOrderStatus()
                .map { orders ->
                    orders.deliveryPendingOrders.filter {
                        // Orders with any other status are dropped, so a response with no matching
                        // orders yields an empty list.
                        it.orderStatusType == OrderStatusType.OUT_FOR_DELIVERY
                    }
                }
        } else {
            Single.just(listOf())
        }
    }

}
