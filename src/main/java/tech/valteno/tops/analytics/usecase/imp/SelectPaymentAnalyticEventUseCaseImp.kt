/*
 * Logs an ADD_PAYMENT_INFO checkout event when a payment method is chosen. The event carries the
 * payment method's code, the given grand total and the cart items converted by the shared
 * cart-to-analytics helper.
 */
package tech.valteno.tops.analytics.usecase.imp

import javax.inject.Inject
import tech.valteno.analytics.AnalyticEvent
import tech.valteno.analytics.Analytics
import tech.valteno.analytics.EventName
import tech.valteno.tops.analytics.usecase.SelectPaymentAnalyticEventUseCase
import tech.valteno.tops.base.extension.buildTopsCartTotalItemToAnalyticProductItem
import tech.valteno.tops.base.provider.StoreConfigProvider
import tech.valteno.tops.cart.model.TopsCartTotalItem
import tech.valteno.tops.checkout.model.TopsPaymentMethodType

class SelectPaymentAnalyticEventUseCaseImp @Inject constructor(
    private val analytics: Analytics,
    private val storeConfigProvider: StoreConfigProvider
) : SelectPaymentAnalyticEventUseCase {
    override fun execute(
        paymentMethodType: TopsPaymentMethodType,
        items: List<TopsCartTotalItem>,
        grandTotal: Double
    ) {
        // Falls back to empty text when either the store config or its selected store is null, so
        // the helper always receives a store value.
        val selectedStore = storeConfigProvider.storeConfig?.selectedStore ?: ""
        analytics.log(
            AnalyticEvent(
                name = EventName.ADD_PAYMENT_INFO,
                contentGroup = "checkout",
                currency = "THB",
                paymentType = paymentMethodType.topsPaymentMethod.code,
                value = grandTotal,
                items = buildTopsCartTotalItemToAnalyticProductItem(storeConfigProvider, items, selectedStore)
            )
        )
    }
}
