/*
 * Lists the two kinds of promo block section: banners and coupons.
 */
package tech.valteno.tops.v2.home

enum class PromoBlockSectionEnum {
    BANNER,
    COUPON
}
