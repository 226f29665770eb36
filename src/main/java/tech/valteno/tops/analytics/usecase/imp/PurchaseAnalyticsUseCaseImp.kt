/*
 * Logs one PURCHASE analytics event for a completed order. It combines totals, payment and loyalty
 * point data from TopsOrder with the coupon, the Tops Prime SKU flag and the line items from
 * TopsCart. StoreConfigProvider supplies the store affiliation and is also passed to
 * buildTopsCartToAnalyticProductItem to build the items. UserProfileProvider tells whether Prime
 * is activated. Nothing is stored, and the two arguments are read once each when the event is
 * built.
 */
package tech.valteno.tops.analytics.usecase.imp

import javax.inject.Inject
import kotlin.math.abs
import tech.valteno.analytics.AnalyticEvent
import tech.valteno.analytics.Analytics
import tech.valteno.analytics.EventName
import tech.valteno.tops.analytics.usecase.PurchaseAnalyticsUseCase
import tech.valteno.tops.base.extension.asSha256
import tech.valteno.tops.base.extension.buildTopsCartToAnalyticProductItem
import tech.valteno.tops.base.provider.StoreConfigProvider
import tech.valteno.tops.base.provider.UserProfileProvider
import tech.valteno.tops.checkout.model.TopsCart
import tech.valteno.tops.checkout.model.TopsOrder

class PurchaseAnalyticsUseCaseImp @Inject constructor(
    private val analytics: Analytics,
    private val storeConfigProvider: StoreConfigProvider,
    private val userProfileProvider: UserProfileProvider
) : PurchaseAnalyticsUseCase {
    /**
     * contentGroup is always "PurchaseComplete" and step is always "1". A null storeConfig gives
     * an empty affiliation. value takes baseSubtotalInclTax, while total takes totalDue.
     */
    override fun execute(topsOrder: TopsOrder, topsCart: TopsCart) {
        // t1PointsRedeem is sent as t1Points, and t1Redeem is true only when it is above zero, so
        // 0 gives false and 120 gives true.
        val pointEarned = topsOrder.t1PointsRedeem
        // This value is sent as t1Amount.
        val pointRedeemed = topsOrder.t1Redemtion

        // An empty currency falls back to "THB". Empty payment and shipping method codes are sent
        // as the text "null", not as a null value. discountAmount is sent as an absolute value, so
        // -50.0 becomes 50.0. transactionId carries incrementId.
        analytics.log(
            event = AnalyticEvent(
                name = EventName.PURCHASE,
                affiliation = storeConfigProvider.storeConfig?.selectedStore ?: "",
                contentGroup = "PurchaseComplete",
                currency = topsOrder.orderCurrencyCode.ifEmpty { "THB" },
                hasTopsPrimeSku = topsCart.isContainTopPrimeSku,
                discount = abs(topsOrder.baseDiscountAmount),
                transactionId = topsOrder.incrementId,
                coupon = topsCart.couponCode,
                tax = topsOrder.baseTaxAmount,
                isTopsPrime = userProfileProvider.isPrimeActivated(),
                email = topsOrder.customerEmail,
                step = "1",
                paymentType = topsOrder.payment.method.ifEmpty { "null" },
                t1Points = pointEarned,
                t1Redeem = pointEarned > 0,
                t1Amount = pointRedeemed,
                shipping = topsOrder.shippingInclTax,
                value = topsOrder.baseSubtotalInclTax,
                shippingTier = topsOrder.extensionAttributes.shippingMethodCode.ifEmpty { "null" },
                total = topsOrder.totalDue,
                emailHashed = topsOrder.customerEmail.asSha256(),
                items = buildTopsCartToAnalyticProductItem(storeConfigProvider, topsCart)
            )
        )
    }

    private companion object {
        @Deprecated("Use official constant")
        const val BRANCH_CUSTOMER_EVENT_ALIAS_HAS_TOPS_PRIME_SKU = "has_tops_prime_sku"

        @Deprecated("Use official constant")
        const val BRANCH_CUSTOMER_EVENT_ALIAS_DOSENT_HAVE_TOPS_PRIME_SKU = "doesnt_have_tops_prime_sku"
    }
}
