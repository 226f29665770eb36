package tech.valteno.tops.order_detail.model.constant

/**
 * The order's status, by the text the backend sends as the order's `order_status`, which the
 * order history also shows. The tracking steps run PLACED, PREPARING, SHIPPING, COMPLETED;
 * CANCELED ends an order outside them.
 */
enum class TopsOrderStatus(val slug: String) {
    PLACED("Order received"),
    PREPARING("Preparing your order"),
    SHIPPING("Out for delivery"),
    COMPLETED("Delivered"),
    CANCELED("Cancelled"),
    UNKNOWN("");

    companion object {
        private val trackingSteps = listOf(PLACED, PREPARING, SHIPPING, COMPLETED)

        fun fromSlug(slug: String?): TopsOrderStatus = values().firstOrNull { it.slug == slug } ?: UNKNOWN

        /** The tracking steps reached so far, up to and including [status]; none for other statuses. */
        fun loadFullStatusList(status: TopsOrderStatus): List<TopsOrderStatus> {
            val reached = trackingSteps.indexOf(status)
            return if (reached < 0) emptyList() else trackingSteps.subList(0, reached + 1)
        }
    }
}
