/*
 * Signals a debug-info click; isClicked defaults to true when omitted.
 */
package tech.valteno.tops.menu.relay

data class DebugInfoRelay(val isClicked: Boolean = true)
