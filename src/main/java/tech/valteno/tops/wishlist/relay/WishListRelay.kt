/*
 * Bundles an order item with a view and an image view as one value.
 */
package tech.valteno.tops.wishlist.relay

import android.view.View
import android.widget.ImageView
import tech.valteno.tops.order_detail.model.TopsYourOrderItem

data class WishListRelay(
    val product: TopsYourOrderItem,
    val itemView: View,
    val imageView: ImageView
)
