/*
 * Signals a read-more click; isClicked defaults to true when omitted.
 */
package tech.valteno.tops.menu.relay

data class ReadMoreRelay(val isClicked: Boolean = true)
