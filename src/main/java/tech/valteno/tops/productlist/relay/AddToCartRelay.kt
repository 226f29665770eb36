/*
 * Holds the quantity, product and on-screen views for one add-to-cart request; the quantity
 * defaults to zero.
 */
package tech.valteno.tops.productlist.relay

import android.view.View
import android.widget.ImageView

import tech.valteno.tops.productlist.model.TopsCoreProduct

data class AddToCartRelay(
    val qty: Int = 0,
    val coreProduct: TopsCoreProduct,
    val itemView: View,
    val imageView: ImageView
)
