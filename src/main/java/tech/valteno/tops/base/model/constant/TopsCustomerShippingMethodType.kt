/*
 * Shipping methods, each with its server slug and the text and image resources used when showing
 * or selecting it; fromSlug turns a server value back into an entry.
 */
package tech.valteno.tops.base.model.constant

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

import tech.valteno.tops.R

enum class TopsCustomerShippingMethodType(
    val slug: String,
    @StringRes val titleRes: Int,
    @StringRes val selectionTitleRes: Int,
    @StringRes val selectionHintRes: Int,
    @DrawableRes val selectionImageRes: Int,
) {
    /**
     * EXPRESS and DELIVERY differ only in slug and selectionTitleRes; they share title, hint and
     * image.
     */
    EXPRESS("express", R.string.delivery_to_title, R.string.order_history_delivery_type_express, R.string.delivery_bar_method_delivery_hint, R.drawable.ic_shipping_home_delivery),
    DELIVERY("delivery", R.string.delivery_to_title, R.string.delivery_bar_method_delivery, R.string.delivery_bar_method_delivery_hint, R.drawable.ic_shipping_home_delivery),
    PICKUP("pickup", R.string.pickup_at, R.string.delivery_bar_method_pickup, R.string.delivery_bar_method_pickup_hint, R.drawable.ic_shipping_pickup),
    UNKNOWN("", R.string.delivery_to_title, R.string.empty, R.string.empty, R.drawable.ic_image_placeholder);

    companion object {
        /**
         * Built once from every entry, keyed by slug; the slugs are distinct, so no entry hides
         * another.
         */
        private val slugMap = values().associateBy(TopsCustomerShippingMethodType::slug)

        /**
         * Lookup is exact and case-sensitive, so "Pickup" or any unlisted slug yields UNKNOWN.
         */
        fun fromSlug(slug: String) = slugMap[slug] ?: UNKNOWN
    }
}
