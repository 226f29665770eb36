/*
 * Translates the app's analytics model into segment form: an event-name lookup plus key/value
 * property maps built from AnalyticEvent and AnalyticItem. Each map builder fills a mutable map
 * with only the non-null fields and returns a read-only copy, so absent data never appears as a
 * key. A few keys depend on the event's EventName, chosen inline or through checkFailReason and
 * checkParamValue. The name lookup and the two property builders do not call one another, so a
 * caller has to combine their results.
 */
package tech.valteno.analytics.mappers

import tech.valteno.analytics.AnalyticEvent
import tech.valteno.analytics.AnalyticItem
import tech.valteno.analytics.EventName

/**
 * Returns a nullable String: any EventName not listed falls to the else branch and yields null, so
 * callers must handle a missing mapping.
 */
val EventName.segmentName
    get() =
        when (this) {
            EventName.ADD_PAYMENT_INFO -> "Payment Info Added"
            EventName.ADD_SHIPPING_INFO -> "Shipping Info Added"
            EventName.ADD_TO_CART -> "Product Added"
            EventName.ADD_TO_WISHLIST -> "Product Added to Wishlist"
            EventName.AUTO_RENEWAL -> "auto_renewal_status"
            EventName.BEGIN_CHECKOUT -> "Checkout Started"
            EventName.COUPON_APPLY -> "Coupon Applied"
            EventName.COUPON_USED -> "Coupon Used"
            EventName.COUPON_CONFIRM -> "Coupon Confirm "
            EventName.COUPON_COLLECT -> "Coupon Collect"
            EventName.COUPON_QRSCAN -> "Coupon QR Scan"
            EventName.LOGIN -> "Signed In"
            EventName.LOGOUT -> "Signed Out"
            EventName.PRE_PURCHASE -> "Checkout Step Completed"
            EventName.PURCHASE -> "Order Completed"
            EventName.PROFILE_UPDATED -> "Profile Updated"
            EventName.REMOVE_FROM_CART -> "Product Removed"
            EventName.REMOVE_FROM_WISHLIST -> "Product Removed from Wishlist"
            EventName.SEARCH_RESULTS -> "Product Searched"
            EventName.SELECT_CONTENT -> "SELECT_CONTENT"
            EventName.SELECT_ITEM -> "Product Clicked"
            EventName.SIGN_UP -> "Signed Up"
            EventName.SORT -> "Product List Filtered"
            EventName.VIEW_CART -> "Cart Viewed"
            EventName.VIEW_ITEM -> "Product Viewed"
            EventName.VIEW_ITEM_LIST -> "Product List Viewed"
            EventName.FAILED_ORDER -> "Order Failed"
            EventName.FILTER_CLEAR -> "filter_clear"
            EventName.FILTER_APPLY -> "filter_apply"
            EventName.FILTER_OPTION -> "filter_option"
            EventName.FILTER_ENGAGEMENT -> "filter"
            EventName.T1_REDEEM -> "T1 Redeem"
            EventName.IDENTIFY -> "IDENTIFY"
            EventName.PLACE_ORDER_FAILED -> "Place Order Failed"
            EventName.T1_VERIFY -> "T1 Verify"
            EventName.SELECT_PROMOTION -> "Promotion Clicked"
            EventName.COUPON_CLICKED -> "Coupon Clicked"
            else -> null
        }

/**
 * Each field adds its entry only when non-null, and amounts are stored as Double and counts as
 * Int. toMap copies the entries into a read-only map that keeps insertion order.
 */
val AnalyticEvent.segmentParams
    get() =
        mutableMapOf<String, Any>()
            .apply {
                // Inside apply the receiver is the map, so this reads the event's own name once
                // for the event-specific key choices below.
                val name = name
                affiliation?.let { put("affiliation", it) }
                birthday?.let { put("date_of_birth", it) }
                contentGroup?.let { put("content_group", it) }
                coupon?.let { put("coupon", it) }
                couponName?.let { put("coupon_name", it) }
                currency?.let { put("currency", it) }
                deviceId?.let { put("device_id", it) }
                discount?.let { put("discount", it.toDouble()) }
                email?.let { put("email", it) }
                // The key depends on the event: PLACE_ORDER_FAILED stores the text under
                // "error_message", and every other event uses "failed_reason".
                failReason?.let { put(checkFailReason(name), it) }
                filterName?.let { put("filter_name", it) }
                filterType?.let { put("filter_type", it) }
                filterAction?.let { put("filter_action", it) }
                flagSplitOrder?.let { put("flag_split_order", it.toInt()) }
                // Gender is dropped entirely for SIGN_UP events, even when set.
                gender?.let {
                    if (name != EventName.SIGN_UP) {
                        put("gender", it)
                    }
                }
                // One language value is written under two keys, so both entries always carry the
                // same value.
                language?.let {
                    put("language_preference", it)
                    put("language", it)
                }
                // mdcId fills "user_id", while userId further down fills the separate "magento_id"
                // key, so the two never collide.
                mdcId?.let { put("user_id", it) }
                listType?.let { put("list_type", it) }
                // For SIGN_UP the same field is reported as "account_type" instead of "method".
                method?.let {
                    if (name == EventName.SIGN_UP) {
                        put("account_type", it)
                    } else {
                        put("method", it)
                    }
                }
                mobile?.let { put("phone", it) }
                orderCount?.let { put("order_count", it.toInt()) }
                packages?.let { put("packages", it.toInt()) }
                // ADD_PAYMENT_INFO uses "payment_type", and all other events use "payment_method".
                paymentType?.let {
                    if (name == EventName.ADD_PAYMENT_INFO) {
                        put("payment_type", it)
                    } else {
                        put("payment_method", it)
                    }
                }
                query?.let { put("query", it) }
                reason?.let { put("reason", it) }
                shipping?.let { put("shipping", it.toDouble()) }
                shippingTier?.let { put("shipping_tier", it) }
                sortOption?.let { put("sort_option", it) }
                status?.let { put("status", it) }
                subscription?.let { put("subscription", it) }
                t1Amount?.let { put("t1_amount", it.toDouble()) }
                t1Rate?.let { put("t1_rate", it) }
                t1Card?.let { put("t1_card", it) }
                t1Email?.let { put("t1_email", it) }
                t1Id?.let { put("t1_id", it) }
                t1Phone?.let { put("t1_phone", it) }
                t1Points?.let { put("t1_points", it.toInt()) }
                t1Redeem?.let { put("t1_redeem", it) }
                tax?.let { put("tax", it.toDouble()) }
                total?.let { put("total", it.toDouble()) }
                transactionId?.let { put("order_id", it) }
                // substringAfter keeps the text after the first underscore, so "ab_12_3" becomes
                // "12_3". A value with no underscore is kept whole.
                userId?.let { put("magento_id", it.substringAfter("_")) }
                userLastName?.let { put("last_name", it) }
                userName?.let { put("name", it) }
                firstName?.let { put("first_name", it) }
                // For PRE_PURCHASE or PURCHASE the key is "revenue", so a purchase with value 25
                // gives "revenue" to 25.0. Other events give "value".
                value?.let { put(checkParamValue(name), it.toDouble()) }
                itemLabel?.let { put("item_label", it) }
                cartId?.let { put("cart_id", it) }
                // The key is spelled exactly as written here, mixing camel case and an underscore.
                isLoggedUser?.let { put("isLogged_user", it) }
                contentType?.let { put("content_type", it) }
                // This field is reported under the generic "item_id" key.
                t1VerifyItemId?.let { put("item_id", it) }
                queryId?.let { put("query_id", it) }
                currentStore?.let { put("current_store", it) }
                isTopsPrime?.let { put("is_tops_prime", it) }
                hasTopsPrimeSku?.let { put("has_tops_prime_sku", it) }
            }.toMap()

/**
 * Builds item properties the same way, with only non-null fields included. Some keys are written
 * twice, so the later put in this block wins.
 */
val AnalyticItem.segmentParams
    get() =
        mutableMapOf<String, Any>()
            .apply {
                affiliation?.let { put("affiliation", it) }
                brand?.let { put("brand", it) }
                category?.let { put("category", it) }
                category2?.let { put("category2", it) }
                category3?.let { put("category3", it) }
                category4?.let { put("category4", it) }
                category5?.let { put("category5", it) }
                categoryId?.let { put("category_id", it) }
                coupon?.let { put("coupon", it) }
                couponCode?.let { put("coupon_code", it) }
                // If creativeSlot is also set, its put further down replaces this position entry.
                index?.let { put("position", it.toInt()) }
                itemId?.let { put("product_id", it) }
                itemListName?.let { put("list_id", it) }
                // If promotionName is also set, its put further down replaces this name entry.
                itemName?.let { put("name", it) }
                price?.let { put("price", it.toDouble()) }
                productImageUrl?.let { put("image_url", it) }
                productUrl?.let { put("url", it) }
                quantity?.let { put("quantity", it.toInt()) }
                variant?.let { put("variant", it) }
                variantName?.let { put("variant_name", it) }

                // Promotion fields come last and share keys with product fields. For example, an
                // item with index 3 and creativeSlot "top" ends with "position" set to "top".
                promotionId?.let { put("promotion_id", it) }
                promotionName?.let { put("name", it) }
                creativeName?.let { put("banner_url", it) }
                creativeSlot?.let { put("position", it) }
                locationId?.let { put("creative", it) }
            }.toMap()

/**
 * Picks the key for failReason: only PLACE_ORDER_FAILED gets "error_message".
 */
fun checkFailReason(name: EventName): String = if (name == EventName.PLACE_ORDER_FAILED) {
    "error_message"
} else {
    "failed_reason"
}

/**
 * Picks the key for the event's value: PRE_PURCHASE and PURCHASE report it as "revenue", and every
 * other name as "value".
 */
fun checkParamValue(name: EventName): String {
    return when (name) {
        EventName.PRE_PURCHASE, EventName.PURCHASE -> "revenue"
        else -> "value"
    }
}
