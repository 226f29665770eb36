/*
 * Enumerates the deep link destinations the app recognises, each keyed by the slug carried in the
 * link. The companion builds a slug-to-constant map once and answers every lookup from it,
 * returning UNKNOWN for anything unmatched.
 */
package tech.valteno.tops.base.model.constant

/**
 * type of deep link
 * @param slug slug used for matching in [fromDeepLinkSlug]
 */
enum class DeepLinkType(val slug: String) {
    SEARCH("search"),
    PRODUCT_LIST("product-list"),
    CATEGORY("category"),
    DETAIL("detail"),
    STATIC("static"),
    CART("cart"),
    PROFILE("profile"),
    ORDER("order"),
    ORDER_DETAIL("order-detail"),
    COUPON("coupon"),
    AUTOLOGIN("autologin"),
    CHECKOUT_NYB_COMPLETE("checkout_nyb_complete"),
    RESET_PASSWORD("reset-password"),
    BARCODE("barcode"),
    DOLFIN("dolfin-process"),
    HOME("home"),
    CAMPAIGN("campaign"),
    LOGIN("login"),
    SETTINGS("settings"),
    WISHLIST("wishlist"),
    AEM_PAGE("aempages"),
    PRIME_DETAIL("prime-membership-detail"),
    PRIME_MY_ACCOUNT("myaccount-tops-prime"),
    APP_NOTI_SETTING("app-settings"),
    UNKNOWN("");

    companion object {
        private val slugMap = values().associateBy(DeepLinkType::slug)
        /**
         * Matching is exact and case-sensitive, so "Cart" yields UNKNOWN.
         */
        fun fromDeepLinkSlug(deepLinkSlug: String) = slugMap[deepLinkSlug] ?: UNKNOWN
    }
}
