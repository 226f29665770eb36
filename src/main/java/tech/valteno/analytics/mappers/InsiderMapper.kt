/*
 * Translates analytics events and items into Insider terms: an event name becomes an Insider event
 * name, and event or item fields become parameter maps under Insider keys. Only fields that are
 * set produce entries. Several fields, such as coupon, currency, user id, product id, prices and
 * quantity, enter the maps only for names outside defaultEvent, whose events reach Insider through
 * product calls instead.
 */
package tech.valteno.analytics.mappers

import tech.valteno.analytics.AnalyticEvent
import tech.valteno.analytics.AnalyticItem
import tech.valteno.analytics.EventName

/**
 * Names listed here are not custom events. Every other name, including LOGIN and SIGN_UP, counts
 * as custom.
 */
val defaultEvent: List<EventName> = listOf(
        EventName.PURCHASE,
        EventName.ADD_TO_CART,
        EventName.VIEW_CART,
        EventName.VIEW_ITEM,
        EventName.LOGOUT
)

fun EventName.isCustomEvent() = !defaultEvent.contains(this)

/**
 * Maps 22 names to Insider event names. Any other name returns null, and tagInsiderEvent then
 * sends nothing for it; the product events such as PURCHASE and VIEW_ITEM have no entry.
 */
val EventName.insiderName: String?
    get() =
        when (this) {
            EventName.ADD_PAYMENT_INFO -> "payment_info_added"
            EventName.ADD_SHIPPING_INFO -> "shipping_info_added"
            EventName.AUTO_RENEWAL -> "auto_renewal_status"
            EventName.BEGIN_CHECKOUT -> "begin_checkout"
            EventName.COUPON_COLLECT -> "coupon_collect"
            EventName.COUPON_QRSCAN -> "coupon_qrscan"
            EventName.COUPON_USED -> "coupon_used"
            EventName.REMOVE_FROM_CART -> "remove_from_cart"
            EventName.SEARCH_RESULTS -> "product_searched"
            EventName.SIGN_UP -> "sign_up"
            EventName.VIEW_ITEM_LIST -> "view_item_list"
            EventName.SELECT_ITEM -> "product_clicked"
            EventName.T1_REDEEM -> "t1_redeem"
            EventName.LOGIN -> "login"
            EventName.T1_VERIFY -> "t1_verify"
            EventName.COUPON_APPLY -> "coupon_apply"
            EventName.PRE_PURCHASE -> "prepurchase"
            EventName.REMOVE_FROM_WISHLIST -> "remove_from_wishlist"
            EventName.ADD_TO_WISHLIST -> "add_to_wishlist"
            EventName.FAILED_ORDER -> "failed_payment"
            EventName.SELECT_PROMOTION -> "promotion_clicked"
            EventName.COUPON_CLICKED -> "coupon_clicked"
            else -> null
        }

val AnalyticEvent.insiderParams: Map<String, Any>
    get() =
        buildMap {
            affiliation?.let { put("affiliation", it) }
            contentGroup?.let { put("content_group", it) }
            // Coupon, currency, mobile and user_id are added only for custom events.
            coupon?.let { coupon -> if (name.isCustomEvent()) put("coupon", coupon) }
            couponName?.let { put("coupon_name", it) }
            currency?.let { currency -> if (name.isCustomEvent()) put("currency", currency) }
            email?.let { put("email", it) }
            eventGroupId?.let { put("event_group_id", it) }
            listType?.let { put("list_type", it) }
            method?.let { put("method", it) }
            mobile?.let { mobile -> if (name.isCustomEvent()) put("mobile", mobile) }
            // Numbers are converted to Int or Double because fillEventParameters and createProduct
            // pass on only those numeric types.
            packages?.let { packages -> put("packages", packages.toInt()) }
            // The same paymentType value is keyed payment_type for ADD_PAYMENT_INFO and
            // payment_method for every other name.
            paymentType?.let {
                put(when (name) {
                    EventName.ADD_PAYMENT_INFO -> "payment_type"
                    else -> "payment_method"
                }, it)
            }
            query?.let { put("query", it) }
            status?.let { put("status", it) }
            subscription?.let { put("subscription", it) }
            // shippingTier is written twice: here as shipping_method and below as shipping_tier.
            shippingTier?.let { put("shipping_method", it) }
            // value is sent under the revenue key, as a Double.
            value?.let { value -> put("revenue", value.toDouble()) }
            t1Amount?.let { point -> put("t1c_amount", point.toDouble()) }
            t1Rate?.let { put("t1c_rate", it) }
            t1Points?.let { point -> put("t1c_points", point.toInt()) }
            t1Redeem?.let { put("t1c_redeemed", it) }
            tax?.let { tax -> put("tax", tax.toDouble()) }
            transactionId?.let { put("order_id", it) }
            userId?.let { userId -> if (name.isCustomEvent()) put("user_id", userId) }
            itemLabel?.let { put("item_label", it) }
            contentType?.let { put("content_type", it) }
            // t1VerifyItemId goes out as item_id, which is separate from the item map's
            // product_id.
            t1VerifyItemId?.let { put("item_id", it) }
            reason?.let { put("reason", it) }
            failReason?.let { put("failed_reason", it) }
            currentStore?.let { put("current_store", it) }
            shippingTier?.let { put("shipping_tier", it) }
            total?.let { put("total", it.toDouble()) }
            flagSplitOrder?.let { put("flag_split_order", it.toInt()) }
            isTopsPrime?.let { put("is_tops_prime", it) }
            hasTopsPrimeSku?.let { put("has_tops_prime_sku", it) }
        }

/**
 * Keys shared with the event map, such as affiliation, replace the event's value when the provider
 * merges the two maps.
 */
fun AnalyticItem.getInsiderParams(eventName: EventName): Map<String, Any> =
    buildMap {
        affiliation?.let { put("affiliation", it) }
        brand?.let { put("item_brand", it) }
        categoryId?.let { put("category_id", it) }
        // For a custom event, "food/fruit" becomes the array ["food", "fruit"]. Tagged events pass
        // it on as a string array, while product custom attributes skip arrays.
        categoryUrlKey?.let { categoryUrlKey -> if (eventName.isCustomEvent()) put("taxonomy", categoryUrlKey.split("/").toTypedArray()) }
        index?.let { index -> put("index", index.toInt()) }
        itemId?.let { itemId -> if (eventName.isCustomEvent()) put("product_id", itemId) }
        itemListName?.let { put("product_list_name", it) }
        itemName?.let { itemName -> if (eventName.isCustomEvent()) put("product_name", itemName) }
        originalPrice?.let { originalPrice -> if (eventName.isCustomEvent()) put("unit_price", originalPrice.toDouble()) }
        price?.let { price -> if (eventName.isCustomEvent()) put("unit_sales_price", price.toDouble()) }
        productImageUrl?.let { productImageUrl -> if (eventName.isCustomEvent()) put("product_image_url", productImageUrl) }
        productUrl?.let { put("url", it) }
        quantity?.let { quantity -> if (eventName.isCustomEvent()) put("quantity", quantity.toInt()) }
        variant?.let { put("item_variant", it) }
        promotionId?.let { put("promotion_id", it) }
        // Promotion fields are renamed: promotionName to name, creativeName to banner_url,
        // creativeSlot to position, and locationId to creative.
        promotionName?.let { put("name", it) }
        creativeName?.let { put("banner_url", it) }
        creativeSlot?.let { put("position", it) }
        locationId?.let { put("creative", it) }
    }
