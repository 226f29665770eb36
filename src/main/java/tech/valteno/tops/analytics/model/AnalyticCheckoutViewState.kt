package tech.valteno.tops.analytics.model

import tech.valteno.mmonetworking.model.CustomerShippingInformation
import tech.valteno.tops.checkout.model.TopsCart
import tech.valteno.tops.delivery_bar.model.TopsDeliveryTimeSlotInfoItem

/**
 * What the checkout's analytics events read: each part is filled as the customer goes through the
 * checkout, the rest keeps its empty default.
 */
data class AnalyticCheckoutViewState(
    val grandTotal: Double = 0.0,
    val topsCart: TopsCart = TopsCart(),
    val customerShippingInformation: CustomerShippingInformation = CustomerShippingInformation(),
    val analyticsT1PointRedemption: AnalyticsT1PointRedemption = AnalyticsT1PointRedemption(),
    val analyticsTopsPaymentMethod: AnalyticsTopsPaymentMethod = AnalyticsTopsPaymentMethod(),
    val topsDeliveryTimeSlotInfoItem: TopsDeliveryTimeSlotInfoItem = TopsDeliveryTimeSlotInfoItem()
)
