/*
 * Data class whose defaults, false and 0, describe a non-seasonal, zero-height remark.
 */
package tech.valteno.tops.cart.relay

data class SeasonalRemarkRelay(
    val isSeasonal: Boolean = false,
    val viewHeight: Int = 0
)
