/*
 * Signals a click toward the Prime membership detail; isClicked defaults to true.
 */
package tech.valteno.tops.account.relay

data class PrimeMembershipDetailRelay(
    val isClicked: Boolean = true
)
