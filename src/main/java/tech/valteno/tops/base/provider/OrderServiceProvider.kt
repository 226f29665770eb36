/*
 * Wraps the order service from MMONetworkingProvider so callers pass only paging values or an
 * order id. Every call adds the current store code, and the single-order calls also add the user's
 * bearer token. The service and store code are read through getters on each call. A changed store
 * config or networking provider therefore applies to the next request without rebuilding this
 * singleton.
 */
package tech.valteno.tops.base.provider

import io.reactivex.rxjava3.core.Single
import javax.inject.Inject
import javax.inject.Singleton
import tech.valteno.mmonetworking.model.APIFilter
import tech.valteno.mmonetworking.model.APIFilterSearchCriteria
import tech.valteno.mmonetworking.model.Order
import tech.valteno.mmonetworking.model.OrderPage
import tech.valteno.mmonetworking.provider.MMONetworkingProvider
import tech.valteno.mmonetworking.service.OrderService

/**
 * The commerce order calls, on the selected store with the signed-in customer's token.
 */
@Singleton
class OrderServiceProvider @Inject constructor(
    private val mmoNetworkingProvider: MMONetworkingProvider,
    private val storeConfigProvider: StoreConfigProvider,
    private val userProfileProvider: UserProfileProvider
) {

    /**
     * A getter, not a stored value, so each call asks the networking provider again.
     */
    private val orderService: OrderService
        get() = mmoNetworkingProvider.orderService

    /**
     * With no store config loaded, the code is an empty string rather than null.
     */
    private val storeCode: String
        get() = storeConfigProvider.storeConfig?.code.orEmpty()

    /** One page (1-based) of the customer's orders. */
    fun orders(pageSize: Int, page: Int, customerId: String): Single<OrderPage> =
        orderService.orderByCustomerId(
            siteCode = storeCode,
            pageSize = pageSize.toString(),
            page = page.toString(),
            apiSearchCriteria = APIFilterSearchCriteria.Builder().and(
                APIFilter.Builder()
                    .field("customer_id")
                    .value(customerId)
                    .build()
            ).build().toQueryMap
        )

    /**
     * Both single-order calls pass token, store code and id in the same order and differ only in
     * the service method they call.
     */
    fun order(orderId: String): Single<Order> =
        orderService.order(userProfileProvider.bearerToken, storeCode, orderId)

    fun mdcOrder(orderId: String): Single<Order> =
        orderService.mdcOrder(userProfileProvider.bearerToken, storeCode, orderId)
}
