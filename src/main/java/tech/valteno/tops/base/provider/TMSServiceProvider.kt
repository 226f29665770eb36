/*
 * Sends order-history and order-status requests to TMSService, adding the user's bearer token and
 * the current store code to each one. All three methods return the service's Single directly, with
 * no mapping, so results and errors reach the caller as the service emits them.
 */
package tech.valteno.tops.base.provider

import io.reactivex.rxjava3.core.Single
import javax.inject.Inject
import javax.inject.Singleton
import tech.valteno.tops.base.service.TMSService
import tech.valteno.tops.my_order_history.model.OrderHistory
import tech.valteno.tops.my_order_history.model.constant.OrderFetchType
import tech.valteno.tops.order_detail.model.OrderStatuses
import tech.valteno.tops.pending_order_status.model.PendingOrderStatus

@Singleton
data class TMSServiceProvider @Inject constructor(
    private val tmsService: TMSService,
    private val userProfileProvider: UserProfileProvider,
    private val storeConfigProvider: StoreConfigProvider,
) {

    /**
     * This value is read on each call, so it follows the current store. It is an empty string if
     * no store config exists at that point.
     */
    private val storeCode: String
        get() = storeConfigProvider.storeConfig?.code.orEmpty()

    /**
     * orderId goes to the service as given; nothing here checks it.
     */
    fun getOrderStatuses(orderId: String): Single<OrderStatuses> =
        tmsService.getOrderStatuses(
            userProfileProvider.bearerToken,
            storeCode,
            orderId
        )

    fun getOrders(
        page: Int,
        orderFetchType: OrderFetchType? = null,
    ): Single<OrderHistory> =
        tmsService.getOrders(
            userProfileProvider.bearerToken,
            storeCode,
            page
        )

    /**
     * Takes no arguments; the token and store code alone select the pending status.
     */
    fun getPendingOrderStatus(): Single<PendingOrderStatus> =
        tmsService.getPendingOrderStatus(
            userProfileProvider.bearerToken,
            storeCode
        )
}
