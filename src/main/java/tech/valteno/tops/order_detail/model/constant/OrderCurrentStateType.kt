package tech.valteno.tops.order_detail.model.constant

/**
 * Where an order stands as a whole (the order's current state slug); an unknown slug is UNKNOWN.
 */
enum class OrderCurrentStateType(val slug: String) {
    PENDING("pending"),
    SUCCESSFUL("complete"),
    FAILED("failed"),
    CANCELED("canceled"),
    CLOSED("closed"),
    UNKNOWN("");

    companion object {
        fun fromSlug(slug: String?): OrderCurrentStateType = values().firstOrNull { it.slug == slug } ?: UNKNOWN
    }
}
