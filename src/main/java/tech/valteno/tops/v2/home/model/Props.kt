/*
 * Holds fourteen independent boolean switches, all false by default, so Props() starts with every
 * switch off and copy() can turn on just the ones a caller names.
 */
package tech.valteno.tops.v2.home.model

data class Props(val disableBadge: Boolean = false,
                 val disableTimer: Boolean = false,
                 val disableDeliveryOptions: Boolean = false,
                 val disableWishlist: Boolean = false,
                 val disableFlip: Boolean = false,
                 val disableDiscountPrice: Boolean = false,
                 val disablePrice: Boolean = false,
                 val disableDiscount: Boolean = false,
                 val disableCart: Boolean = false,
                 val disableBrand: Boolean = false,
                 val disableFacets: Boolean = false,
                 val disableProductLabel: Boolean = false,
                 val disablePromoLabel: Boolean = false,
                 val disableViewAll: Boolean = false)
