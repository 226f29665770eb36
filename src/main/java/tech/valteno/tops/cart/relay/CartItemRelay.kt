/*
 * Holds a cart item's sku, image URL, views and section name; it is not a data class, so it has no
 * generated equals or copy.
 */
package tech.valteno.tops.cart.relay

import android.view.View
import android.widget.ImageView

class CartItemRelay(
    val sku: String = "",
    val imageUrl: String = "",
    val imageView: ImageView,
    val itemView: View,
    val sectionName: String = ""
)
