package tech.valteno.tops.order_detail.model.constant

/**
 * Where one tracking step stands: passed, the current one, or still to come.
 */
enum class OrderStatusStateType(val slug: String) {
    COMPLETED("done"),
    CURRENT("current"),
    UPCOMING("todo"),
    UNKNOWN("");

    companion object {
        fun fromSlug(slug: String?): OrderStatusStateType = values().firstOrNull { it.slug == slug } ?: UNKNOWN
    }
}
