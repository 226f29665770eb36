/*
 * Maps delivery-method slugs to a delivery type and its title string resource. The three standard
 * slugs share one title. fromSlug needs an exact, case-sensitive match; anything else becomes
 * UNKNOWN, whose titleRes is 0.
 */
package tech.valteno.tops.my_order_history.model.constant

import androidx.annotation.StringRes
import tech.valteno.tops.R

enum class OrderDeliveryType(
    val slug: String,
    @StringRes val titleRes: Int,
) {
    STANDARD_MDS("1_home_delivery", R.string.order_history_delivery_type_standard),
    STANDARD_LOCAL("standard_local", R.string.order_history_delivery_type_standard),
    STANDARD_PCRM("standard_pcrm", R.string.order_history_delivery_type_standard),
    TOPS_EXPRESS("1_express_delivery", R.string.order_history_delivery_type_express),
    PICKUP_AT_STORE_TOPS("pickupatstore_pickupatstore", R.string.delivery_method_pickup_title),
    UNKNOWN("", 0),
    ;

    companion object {
        fun fromSlug(slug: String): OrderDeliveryType {
            return values().find { it.slug == slug } ?: UNKNOWN
        }
    }
}
