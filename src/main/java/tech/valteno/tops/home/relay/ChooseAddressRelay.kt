/*
 * Event flag for address choosing, where isClicked defaults to true.
 */
package tech.valteno.tops.home.relay

data class ChooseAddressRelay(val isClicked: Boolean = true)
