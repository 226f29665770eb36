package tech.valteno.tops.order_detail.usecase

import io.reactivex.rxjava3.core.Single
import javax.inject.Inject
import tech.valteno.tops.base.provider.OrderServiceProvider
import tech.valteno.tops.base.provider.RemoteConfigProvider
import tech.valteno.tops.base.provider.StoreServiceProvider
import tech.valteno.tops.base.provider.UserProfileProvider
import tech.valteno.tops.checkout.model.TopsOrder
import tech.valteno.tops.checkout.model.TopsPayment
import tech.valteno.tops.productlist.usecase.LoadAndComputeTopsProductBySkuUseCase

class LoadOrderDetailUseCase @Inject constructor(
    private val userProfileProvider: UserProfileProvider,
    private val orderServiceProvider: OrderServiceProvider,
    private val loadAndComputeTopsProductBySkuUseCase: LoadAndComputeTopsProductBySkuUseCase,
    private val storeServiceProvider: StoreServiceProvider,
    private val remoteConfigProvider: RemoteConfigProvider,
    private val getOrderStatusesUseCase: GetOrderStatusesUseCase
) {

    /**
     * Loads one order and its tracking statuses. fromMdc reads it from the mdc-order path, which
     * serves the same Order type as the plain order path.
     */
    fun execute(orderId: String, fromMdc: Boolean = false): Single<TopsOrder> =
        (if (fromMdc) orderServiceProvider.mdcOrder(orderId) else orderServiceProvider.order(orderId))
            .map { order -> TopsOrder.createFrom(order to TopsPayment.createFrom(order.payment)) }
            .flatMap { topsOrder ->
                getOrderStatusesUseCase.execute(orderId).map { statuses ->
                    topsOrder.copy(
                        // Without TMS the statuses are empty; the order keeps its own slot.
                        orderStatuses = if (remoteConfigProvider.isTMSEnable()) statuses else topsOrder.orderStatuses,
                        isTMSEnable = remoteConfigProvider.isTMSEnable()
                    )
                }
            }
}
