/*
 * Parcelable bundle of a product's id, sku, price, name, links, brand and category, where every
 * field defaults to zero or an empty string.
 */
package tech.valteno.tops.wishlist.model.request

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class RemoveWishListRequest (
    val productId: Int = 0,
    val sku: String = "",
    val price: Double = 0.0,
    val name : String = "",
    val url: String = "",
    val imageUrl: String = "",
    val contentGroup: String = "",
    val brand : String = "",
    val categoryUrl: String = "",
    val categoryId: String = ""
) : Parcelable
