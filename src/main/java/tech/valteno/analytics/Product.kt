/*
 * Holds a product's id, SKU and price and exposes them as a mutable map.
 */
package tech.valteno.analytics

data class Product(
    val id: String,
    val sku: String,
    val price: Double
) {
    fun toMap(): MutableMap<String, Any> {
        return mutableMapOf(
            "id" to id,
            "sku" to sku,
            "price" to price
        )
    }
}
