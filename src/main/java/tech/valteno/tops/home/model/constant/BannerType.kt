/*
 * Lists the banner kinds, including three Tops Prime placements: home, cart and delivery slot
 * items.
 */
package tech.valteno.tops.home.model.constant

enum class BannerType {
    BRAND,
    BANNER,
    PROMOTION,
    TOPS_PICKS,
    INTERNATIONAL,
    ALL_CATEGORY,
    ALL_PROMOTION,
    NEW_ARRIVALS,
    RECOMMENDATION,
    HOME_TOPS_PRIME,
    CART_TOPS_PRIME,
    DELIVERY_SLOT_ITEM_TOPS_PRIME,
}
