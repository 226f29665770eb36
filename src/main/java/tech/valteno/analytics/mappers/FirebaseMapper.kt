/*
 * Translates the app's analytics model into Firebase-style event names and parameter maps.
 * firebaseName turns an EventName into the name that is sent. AnalyticEvent and AnalyticItem
 * expose maps that copy only their non-null fields under snake_case keys, with numbers converted
 * to Int or Double. getCustomFirebaseParams asks isCustomMap, which reads firebaseCustomEvent,
 * whether to keep descriptive item fields. Each getter builds a new map on every access and
 * returns it as a read-only copy.
 */
package tech.valteno.analytics.mappers

import tech.valteno.analytics.AnalyticEvent
import tech.valteno.analytics.AnalyticItem
import tech.valteno.analytics.EventName

/**
 * Some names are shared by more than one enum value. COUPON_CLICKED and SELECT_PROMOTION both give
 * "select_promotion", and SELECT_ITEM and CUSTOM_SELECT_ITEM both give "select_item". Some names
 * differ from the enum name, such as FAILED_ORDER giving "failed_payment" and LOGOUT giving
 * "signout". Any value not listed falls to the else branch and yields null, so callers must handle
 * a missing name.
 */
val EventName.firebaseName: String?
    get() = when (this) {
        EventName.ADD_PAYMENT_INFO -> "add_payment_info"
        EventName.ADD_SHIPPING_INFO -> "add_shipping_info"
        EventName.ADD_TO_CART -> "add_to_cart"
        EventName.ADD_TO_WISHLIST -> "add_to_wishlist"
        EventName.AUTO_RENEWAL -> "auto_renewal_status"
        EventName.BEGIN_CHECKOUT -> "begin_checkout"
        EventName.COUPON_APPLY -> "coupon_apply"
        EventName.COUPON_CLICKED, EventName.SELECT_PROMOTION -> "select_promotion"
        EventName.COUPON_CONFIRM -> "coupon_confirm"
        EventName.COUPON_USED -> "coupon_used"
        EventName.COUPON_COLLECT -> "coupon_collect"
        EventName.COUPON_QRSCAN -> "coupon_qrscan"
        EventName.DELIVERY_COVERAGE -> "delivery_coverage"
        EventName.FAILED_ORDER -> "failed_payment"
        EventName.FILTER_ENGAGEMENT -> "filter"
        EventName.LOGIN -> "login"
        EventName.PRE_PURCHASE -> "prepurchase"
        EventName.PURCHASE -> "purchase"
        EventName.PROFILE_UPDATED -> "profile_update"
        EventName.REMOVE_FROM_CART -> "remove_from_cart"
        EventName.REMOVE_FROM_WISHLIST -> "remove_from_wishlist"
        EventName.SEARCH_RESULTS -> "view_search_results"
        EventName.SELECT_ITEM, EventName.CUSTOM_SELECT_ITEM -> "select_item"
        EventName.SHIPPING_INFORMATION -> "shipping_information"
        EventName.SIGN_UP -> "sign_up"
        EventName.SORT -> "sort"
        EventName.VIEW_CART -> "view_cart"
        EventName.VIEW_COUPON_DETAIL -> "view_coupon_detail"
        EventName.VIEW_COUPON_LIST -> "view_coupon_list"
        EventName.VIEW_ITEM -> "view_item"
        EventName.VIEW_ITEM_LIST, EventName.CUSTOM_VIEW_ITEM_LIST_SEARCH_SUGGESTION -> "view_item_list"
        EventName.FILTER_OPTION -> "filter_option"
        EventName.FILTER_APPLY -> "filter_apply"
        EventName.FILTER_CLEAR -> "filter_clear"
        EventName.VIEW_PROMOTION -> "view_promotion"
        EventName.SHARE_PRODUCT -> "share"
        EventName.T1_REDEEM -> "t1_redeem"
        EventName.SEARCH -> "search"
        EventName.LOGOUT -> "signout"
        EventName.SELECT_CONTENT -> ""
        // The select_content name is carried by the T1 verify variant, not by SELECT_CONTENT.
        EventName.CUSTOM_SELECT_CONTENT_T1_VERIFY -> "select_content"
        EventName.ROOTED_DEVICE -> "rooted_device"
        else -> null
    }

/**
 * Events whose item maps from getCustomFirebaseParams drop brand, the five category fields and the
 * item name. At present it holds only REMOVE_FROM_WISHLIST.
 */
val firebaseCustomEvent: List<EventName> = listOf(
    EventName.REMOVE_FROM_WISHLIST,
)

/**
 * The value is inverted, so true means the event is not listed and its item fields are kept. For
 * example, VIEW_ITEM gives true and REMOVE_FROM_WISHLIST gives false.
 */
val EventName.isCustomMap: Boolean
    get() = !firebaseCustomEvent.contains(this)


val AnalyticEvent.firebaseParams: Map<String, Any>
    get() {
        val map = mutableMapOf<String, Any>()

        affiliation?.let { map["affiliation"] = it }
        birthday?.let { map["date_of_birth"] = it }
        contentGroup?.let { map["content_group"] = it }
        contentType?.let { map["content_type"] = it }
        coupon?.let { map["coupon"] = it }
        couponName?.let { map["coupon_name"] = it }
        // couponDiscount and discount both write the "discount" key. Because discount is applied
        // later, it wins when both are set. For example, couponDiscount 50 with discount 20 sends
        // "discount" = 20.0.
        couponDiscount?.let { map["discount"] = it }
        currency?.let { map["currency"] = it }
        discount?.let { map["discount"] = it.toDouble() }
        emailHashed?.let { map["email"] = it }
        failReason?.let { map["failed_reason"] = it }
        filterAction?.let { map["filter_action"] = it }
        filterName?.let { map["filter_name"] = it }
        filterOption?.let { map["filter_option"] = it }
        filterType?.let { map["filter_type"] = it }
        flagSplitOrder?.let { map["flag_split_order"] = it.toInt() }
        gender?.let { map["gender"] = it }

        // The same language value goes under two keys, so a receiver that reads either key gets
        // it.
        language?.let {
            map["language"] = it
            map["language_preference"] = it
        }

        listType?.let { map["list_type"] = it }
        method?.let { map["method"] = it }
        mobileHashed?.let { map["mobile"] = it }
        orderCount?.let { map["order_count"] = it.toInt() }
        packages?.let { map["packages"] = it.toInt() }
        paymentType?.let { map["payment_type"] = it }
        query?.let { map["search_term"] = it }
        queryId?.let { map["queryid"] = it }
        reason?.let { map["reason"] = it }
        shipping?.let { map["shipping"] = it.toDouble() }
        shippingTier?.let { map["shipping_tier"] = it }
        sortOption?.let { map["sort_option"] = it }
        status?.let { map["status"] = it }

        // Subscription is not sent with login events.
        subscription?.let {
            if (name != EventName.LOGIN) {
                map["subscription"] = it
            }
        }

        t1Amount?.let { map["t1_amount"] = it.toDouble() }
        t1Rate?.let { map["t1_rate"] = it }
        t1Points?.let { map["t1_points"] = it.toInt() }
        t1Redeem?.let { map["t1_redeem"] = it }
        tax?.let { map["tax"] = it.toDouble() }
        transactionId?.let { map["transaction_id"] = it }
        userId?.let { map["user_id"] = it }
        value?.let { map["value"] = it.toDouble() }
        itemLabel?.let { map["item_label"] = it }
        ruleId?.let { map["rule_id"] = it }
        // The T1 verify item id is sent at event level under "item_id", the same key used inside
        // item maps.
        t1VerifyItemId?.let { map["item_id"] = it }
        rootedDeviceInfo?.let { map["rooted_device"] = it }
        district?.let { map["district"] = it }
        subdistrict?.let { map["subdistrict"] = it }
        step?.let { map["step"] = it }

        // If every field is null, the result is an empty map rather than null.
        return map.toMap()
    }


/**
 * Compared with firebaseParams, this map never includes coupon or couponCode, whatever the event.
 * For example, with REMOVE_FROM_WISHLIST, an item with itemId "A1", brand "X" and price 10 gives
 * only item_id "A1" and price 10.0.
 */
fun AnalyticItem.getCustomFirebaseParams(event: EventName): Map<String, Any> {
    val map = mutableMapOf<String, Any>()

    // Item details are left out for events listed in firebaseCustomEvent.
    affiliation?.let { map.put("affiliation", it) }
    brand?.let { if (event.isCustomMap) map.put("item_brand", it) }
    category?.let { if (event.isCustomMap) map.put("item_category", it) }
    category2?.let { if (event.isCustomMap) map.put("item_category2", it) }
    category3?.let { if (event.isCustomMap) map.put("item_category3", it) }
    category4?.let { if (event.isCustomMap) map.put("item_category4", it) }
    category5?.let { if (event.isCustomMap) map.put("item_category5", it) }
    index?.let { map.put("index", it.toInt()) }
    itemId?.let { map.put("item_id", it) }
    itemListName?.let { map.put("item_list_name", it) }
    itemName?.let { if (event.isCustomMap) map.put("item_name", it) }
    price?.let { map.put("price", it.toDouble()) }
    quantity?.let { map.put("quantity", it.toInt()) }
    variant?.let { map.put("item_variant", it) }
    promotionId?.let { map.put("promotion_id", it) }
    promotionName?.let { map.put("promotion_name", it) }
    creativeName?.let { map.put("creative_name", it) }
    creativeSlot?.let { map.put("creative_slot", it) }
    locationId?.let { map.put("location_id", it) }

    return map.toMap()
}


/**
 * This is the full item map with no event-based filtering. Unlike getCustomFirebaseParams, it also
 * carries the coupon and coupon_code keys.
 */
val AnalyticItem.firebaseParams: Map<String, Any>
    get() {
        val map = mutableMapOf<String, Any>()

        affiliation?.let { map.put("affiliation", it) }
        brand?.let { map.put("item_brand", it) }
        category?.let { map.put("item_category", it) }
        category2?.let { map.put("item_category2", it) }
        category3?.let { map.put("item_category3", it) }
        category4?.let { map.put("item_category4", it) }
        category5?.let { map.put("item_category5", it) }
        coupon?.let { map.put("coupon", it) }
        couponCode?.let { map["coupon_code"] = it }
        index?.let { map.put("index", it.toInt()) }
        itemId?.let { map.put("item_id", it) }
        itemListName?.let { map.put("item_list_name", it) }
        itemName?.let { map.put("item_name", it) }
        price?.let { map.put("price", it.toDouble()) }
        quantity?.let { map.put("quantity", it.toInt()) }
        variant?.let { map.put("item_variant", it) }
        promotionId?.let { map.put("promotion_id", it) }
        promotionName?.let { map.put("promotion_name", it) }
        creativeName?.let { map.put("creative_name", it) }
        creativeSlot?.let { map.put("creative_slot", it) }
        locationId?.let { map.put("location_id", it) }

        return map.toMap()
    }

/**
 * These user properties differ from firebaseParams. method is sent as "account_type", and language
 * goes only under "lang". subscription is included without the LOGIN exclusion that the event map
 * applies.
 */
@Deprecated("this properties won't use, Use for test on Demo only")
val AnalyticEvent.firebaseUserProperties: Map<String, Any>
    get() {
        val map = mutableMapOf<String, Any>()

        // Only non-null fields are copied, so a property with no value is left out rather than
        // sent empty.
        buildVersion?.let { map["build_version"] = it }
        method?.let { map["account_type"] = it }
        userId?.let { map["user_id"] = it }
        emailHashed?.let { map["email"] = it }
        loginStatus?.let { map["login_status"] = it }
        gender?.let { map["gender"] = it }
        language?.let { map["lang"] = it }
        subscription?.let { map["subscription"] = it }

        return map.toMap()
    }
