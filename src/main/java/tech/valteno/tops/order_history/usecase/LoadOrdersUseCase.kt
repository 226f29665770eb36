/*
 * Fetches one page of a customer's orders from the order service and turns each raw order into the
 * app's order model, paired with its payment. The page's total count and search criteria pass
 * through unchanged.
 */
package tech.valteno.tops.order_history.usecase

import io.reactivex.rxjava3.core.Single
import javax.inject.Inject
import tech.valteno.tops.base.model.TopOrderPage
import tech.valteno.tops.base.provider.OrderServiceProvider
import tech.valteno.tops.base.provider.StoreServiceProvider
import tech.valteno.tops.checkout.model.TopsOrder
import tech.valteno.tops.checkout.model.TopsPayment

/**
 * One page (1-based) of the customer's orders, each with its payment.
 */
class LoadOrdersUseCase @Inject constructor(
    private val storeServiceProvider: StoreServiceProvider,
    private val orderServiceProvider: OrderServiceProvider
) {
    /**
     * The page size, page number and customer id go to the service as given. An empty items list
     * gives an empty page that still carries the service's total count.
     */
    fun execute(pageSize: Int, page: Int, customerId: String): Single<TopOrderPage> =
        orderServiceProvider.orders(pageSize, page, customerId).map { orderPage ->
            TopOrderPage(
                totalCount = orderPage.totalCount,
                items = orderPage.items.map { order ->
                    TopsOrder.createFrom(order to TopsPayment.createFrom(order.payment))
                },
                searchCriteria = orderPage.searchCriteria
            )
        }
}
