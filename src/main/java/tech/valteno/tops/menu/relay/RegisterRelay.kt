/*
 * Signals a register click; isClicked defaults to true when omitted.
 */
package tech.valteno.tops.menu.relay

data class RegisterRelay(val isClicked: Boolean = true)
