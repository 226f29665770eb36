/*
 * Lists every event name that the providers accept. Each provider maps these names to its own
 * event names or drops them. Some providers also skip specific names on purpose, such as the T1
 * and custom entries that Branch excludes and the custom entries that Segment ignores.
 */
package tech.valteno.analytics

enum class EventName {

    ADD_PAYMENT_INFO,
    ADD_SHIPPING_INFO,
    ADD_TO_CART,
    ADD_TO_WISHLIST,

    AUTO_RENEWAL,

    BEGIN_CHECKOUT,
    COUPON_APPLY,
    COUPON_CLICKED,
    COUPON_CONFIRM,
    COUPON_USED,
    COUPON_COLLECT,
    COUPON_QRSCAN,
    DELIVERY_COVERAGE,

    FAILED_ORDER,
    FILTER_APPLY,
    FILTER_CLEAR,
    FILTER_ENGAGEMENT,
    FILTER_OPTION,

    IDENTIFY,
    LOGIN,
    LOGOUT,

    PRE_PURCHASE,
    PURCHASE,

    PROFILE_UPDATED,

    REMOVE_FROM_CART,
    REMOVE_FROM_WISHLIST,

    SEARCH_RESULTS,
    SELECT_CONTENT,
    SELECT_ITEM,
    SHIPPING_INFORMATION,
    SIGN_UP,
    SORT,

    VIEW_CART,
    VIEW_COUPON_DETAIL,
    VIEW_COUPON_LIST,
    VIEW_ITEM,
    VIEW_ITEM_LIST,

    VIEW_PROMOTION,
    SELECT_PROMOTION,

    SHARE_PRODUCT,
    T1_REDEEM,
    SEARCH,
    T1_VERIFY,
    PLACE_ORDER_FAILED,

    // Custom
    CUSTOM_SELECT_ITEM,
    CUSTOM_VIEW_ITEM_LIST_SEARCH_SUGGESTION,
    CUSTOM_SELECT_CONTENT_T1_VERIFY,

    // Monitoring
    ROOTED_DEVICE,
}
