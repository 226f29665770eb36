/*
 * Holds whether a product detail description is shown expanded or collapsed.
 */
package tech.valteno.tops.productlist.relay

data class ProductDetailDescriptionRelay(val isExpanded: Boolean)
