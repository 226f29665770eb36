/*
 * Signals a remove-account click; isClicked defaults to true when omitted.
 */
package tech.valteno.tops.menu.relay

data class RemoveAccountRelay(val isClicked: Boolean = true)
