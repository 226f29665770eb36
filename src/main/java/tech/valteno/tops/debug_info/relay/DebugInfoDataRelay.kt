/*
 * Carries a single click flag, true unless set otherwise.
 */
package tech.valteno.tops.debug_info.relay

data class DebugInfoDataRelay(
    val isClicked: Boolean = true
)
