/*
 * Signals a close-T1-popup click; instances built with defaults compare equal.
 */
package tech.valteno.tops.menu.relay

data class CloseT1PopupRelay(val isClicked: Boolean = true)
