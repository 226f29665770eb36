/*
 * Carries a single click flag, true unless set otherwise.
 */
package tech.valteno.tops.home.relay

data class UpgradePrimeRelay(val isClicked: Boolean = true)
