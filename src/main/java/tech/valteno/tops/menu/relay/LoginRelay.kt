/*
 * Signals a login click; isClicked defaults to true when omitted.
 */
package tech.valteno.tops.menu.relay

data class LoginRelay(val isClicked: Boolean = true)
