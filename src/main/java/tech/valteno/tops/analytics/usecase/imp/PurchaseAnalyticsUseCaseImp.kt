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

/**
 * Logs one PURCHASE event per completed order.
 */
class PurchaseAnalyticsUseCaseImp @Inject constructor(
    private val analytics: Analytics,
    private val storeConfigProvider: StoreConfigProvider,
    private val userProfileProvider: UserProfileProvider
) : PurchaseAnalyticsUseCase {
    override fun execute(topsOrder: TopsOrder, topsCart: TopsCart) {
        // pointEarned holds t1PointsRedeem. The same value sets isPointRedeemed, which is true
        // only when it is above 0.
        val pointEarned = topsOrder.t1PointsRedeem
        // This value is sent as superRuby.
        val pointRedeemed = topsOrder.t1Redemtion

        // An empty currency falls back to "THB". Empty payment and shipping method codes are sent
        // as the text "null", not as a null value. discountAmount is sent as an absolute value, so
        // -50.0 becomes 50.0. transactionId and orderId both carry incrementId.
        analytics.log(
            analyticEvent = AnalyticEvent(
                eventName = EventName.PURCHASE,
                shopName = storeConfigProvider.storeConfig?.selectedStore ?: "",
                contentGroup = "PurchaseComplete",
                currency = topsOrder.orderCurrencyCode.ifEmpty { "THB" },
                containTopsPrimeSku = topsCart.isContainTopPrimeSku,
                discountAmount = abs(topsOrder.baseDiscountAmount),
                transactionId = topsOrder.incrementId,
                discountCode = topsCart.couponCode,
                tax = topsOrder.baseTaxAmount,
                isPrimeMember = userProfileProvider.isPrimeActivated(),
                email = topsOrder.customerEmail,
                firstPurchase = 0,
                checkoutStep = 1,
                paymentMethod = topsOrder.payment.method.ifEmpty { "null" },
                pointEarned = pointEarned,
                isPointRedeemed = pointEarned > 0,
                shippingFee = topsOrder.shippingInclTax,
                subTotal = topsOrder.baseSubtotalInclTax,
                superRuby = pointRedeemed,
                shippingMethod = topsOrder.extensionAttributes.shippingMethodCode.ifEmpty { "null" },
                estimatedSaving = if (topsCart.isContainTopPrimeSku) "has_tops_prime_sku" else "doesnt_have_tops_prime_sku",
                total = topsOrder.totalDue,
                emailSHA256 = topsOrder.customerEmail.asSha256(),
                orderId = topsOrder.incrementId,
                items = storeConfigProvider.buildTopsCartToAnalyticProductItem(topsCart)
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
