/*
 * Product-related helpers for seasonal items and carousels. They cover the seasonal delivery
 * warning, reading the seasonal flag from custom attributes, and the View All visibility and item
 * cap for promotion carousels.
 */
package tech.valteno.tops.base.extension

import tech.valteno.mmonetworking.model.CustomAttribute
import tech.valteno.tops.R
import tech.valteno.tops.base.model.TopsDeliveryBarInfo
import tech.valteno.tops.base.model.constant.TopsCustomerShippingMethodType
import tech.valteno.tops.base.provider.StoreConfigProvider
import tech.valteno.tops.v2.home.model.PromotionCodeCarousel

fun getNybSeasonalErrorMsg(
    isSeasonal: Boolean,
    deliveryBarInfo: TopsDeliveryBarInfo,
    storeConfigProvider: StoreConfigProvider
): String? {
    // The message is returned only when all three hold: the item is seasonal, the delivery bar
    // info is complete, and the chosen method is not DELIVERY. Otherwise the result is null.
    return if (isSeasonal && deliveryBarInfo.isComplete && deliveryBarInfo.topsCustomerShippingMethodType != TopsCustomerShippingMethodType.DELIVERY) {
        return storeConfigProvider.wrapContext.getString(R.string.standard_delivery_only)
    } else {
        null
    }
}

fun List<CustomAttribute>.isSeasonal(): Boolean {
    // A missing attribute or a null string value defaults to "0", which reads as not seasonal.
    // "1", "Yes" in any case, or the Thai string shown all count as seasonal.
    val value = firstOrNull { it.attributeCode == "is_seasonal" }?.value?.stringValue ?: "0"
    return value == "1" || value.equals("Yes", true) || value.equals("ใช่", true)
}

fun PromotionCodeCarousel.shouldShowViewAll(): Boolean {
    // Any hideViewAll value other than exactly "true", including an empty one, still shows View
    // All if the deep link is not blank.
    return hideViewAll != "true" && deepLink.isNotBlank()
}

fun <T> List<T>.takeItems(deeplink: String): List<T> {
    // With a deep link, the list is capped at 25, so 40 items give 25. With a blank link, all 40
    // are kept.
    return if (deeplink.isBlank()) this else take(25)
}
