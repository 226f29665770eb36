package tech.valteno.tops.domain.user.entity

/**
 * Represents a customer's subscription state in the domain layer.
 */
data class TopsPrimeEntity(
    val isTopsPrimeRenewFailMessage: Boolean = false,
    val topsPrimeOrderId: Int = -1,
    val topsPrimeState: Boolean = false
)
