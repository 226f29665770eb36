/*
 * Signals a share action, with a click flag that defaults to true.
 */
package tech.valteno.tops.detail.relay

data class ProductDetailShareRelay(val isClicked: Boolean = true)
