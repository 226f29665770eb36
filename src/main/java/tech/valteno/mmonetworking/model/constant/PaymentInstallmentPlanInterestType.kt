package tech.valteno.mmonetworking.model.constant

enum class PaymentInstallmentPlanInterestType(val slug: String) {
    MERCHANT("M"), // Merchant: Merchant pay interest
    CUSTOMER("C"); // Customer: Customer pay interest

    companion object {
        private val slugMap = values().associateBy { it.slug }
        /**
         * The match is case-sensitive; anything but "M" falls back to CUSTOMER.
         */
        fun fromSlug(slug: String) = slugMap[slug] ?: CUSTOMER
    }
}
