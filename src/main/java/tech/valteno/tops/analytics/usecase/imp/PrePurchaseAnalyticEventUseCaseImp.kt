/*
 * Logs a PRE_PURCHASE event from a placed order and the checkout view state. It takes the method
 * code of the chosen delivery time slot and looks for the cart shipping method with that code,
 * which supplies the shipping tier. Most values come from the cart in the view state: currency,
 * discount, shipping, tax, coupon and items. The order supplies only the transaction id.
 */
package tech.valteno.tops.analytics.usecase.imp

import java.util.Locale

import javax.inject.Inject

import tech.valteno.analytics.AnalyticEvent
import tech.valteno.analytics.Analytics
import tech.valteno.analytics.EventName
import tech.valteno.mmonetworking.model.ShippingMethod
import tech.valteno.tops.analytics.model.AnalyticCheckoutViewState
import tech.valteno.tops.analytics.usecase.PrePurchaseAnalyticEventUseCase
import tech.valteno.tops.base.extension.buildTopsCartToAnalyticProductItem
import tech.valteno.tops.base.provider.StoreConfigProvider
import tech.valteno.tops.checkout.model.TopsOrder

class PrePurchaseAnalyticEventUseCaseImp @Inject constructor(
    private val analytics: Analytics,
    private val storeConfigProvider: StoreConfigProvider,
) : PrePurchaseAnalyticEventUseCase {
    override fun execute(order: TopsOrder, analyticCheckoutViewState: AnalyticCheckoutViewState) {
        val methodCode = analyticCheckoutViewState.topsDeliveryTimeSlotInfoItem.methodCode

        // The first shipping method with a matching code wins. If none matches, a default
        // ShippingMethod is used, so a shippingTier string is still built from its default fields.
        val selectShippingMethod = analyticCheckoutViewState
            .topsCart
            .shippingMethods
            .firstOrNull { it.methodCode == methodCode }
            ?: ShippingMethod()

        // Currency falls back to "THB" when the base currency code is empty. shippingTier joins
        // carrier and method codes with an underscore, so carrier "c1" with method "m1" gives
        // "c1_m1". The items list is built by a helper from the cart and the store config.
        analytics.log(AnalyticEvent(
            EventName.PRE_PURCHASE,
            currency = analyticCheckoutViewState.topsCart.currency.baseCurrencyCode.ifEmpty { "THB" },
            discount = analyticCheckoutViewState.topsCart.totalDiscount.totalDiscount,
            shipping = analyticCheckoutViewState.topsCart.topsCartTotal.baseShippingInclTax,
            shippingTier = selectShippingMethod.carrierCode + "_" + selectShippingMethod.methodCode,
            items = buildTopsCartToAnalyticProductItem(storeConfigProvider,analyticCheckoutViewState.topsCart),
            coupon = analyticCheckoutViewState.topsCart.couponCode,
            // Rounded to two decimals; a fixed locale keeps the decimal point parseable
            tax = analyticCheckoutViewState.topsCart.topsCartTotal.taxAmount,
            transactionId = order.incrementId,
            value = analyticCheckoutViewState.grandTotal,
        ))
    }
}
