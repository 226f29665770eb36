/*
 * Maps order-list slugs to a fetch type by exact match, with UNKNOWN as fallback.
 */
package tech.valteno.tops.my_order_history.model.constant

enum class OrderFetchType(val slug: String) {
    ONGOING("ongoing"),
    PAST("past"),
    UNKNOWN(""),
    ;

    companion object {
        fun fromSlug(slug: String): OrderFetchType {
            return values().find { it.slug == slug } ?: UNKNOWN
        }
    }
}
