package tech.valteno.tops.order_detail.model.constant

/**
 * The order's status (its status slug). The tracking steps run PLACED, PREPARING, SHIPPING,
 * COMPLETED; CANCELED ends an order outside them.
 */
enum class TopsOrderStatus(val slug: String) {
    PLACED("pending"),
    PREPARING("processing"),
    SHIPPING("shipping"),
    COMPLETED("complete"),
    CANCELED("canceled"),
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
