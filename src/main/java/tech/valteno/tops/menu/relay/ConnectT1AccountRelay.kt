/*
 * Signals a connect-T1-account click; isClicked defaults to true when omitted.
 */
package tech.valteno.tops.menu.relay

data class ConnectT1AccountRelay(val isClicked: Boolean = true)
