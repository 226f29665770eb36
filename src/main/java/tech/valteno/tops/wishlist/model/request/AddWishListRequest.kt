/*
 * Parcelable description of one product to add to the wish list, in which every field has a
 * default so callers set only what they know.
 */
package tech.valteno.tops.wishlist.model.request

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * Data class equality compares all eleven fields, so two requests for the same product at
 * different prices are not equal.
 */
@Parcelize
data class AddWishListRequest(
    val productId: Int = 0,
    val sku: String = "",
    val name: String = "",
    val url: String = "",
    val price: Double = .0,
    val description: String = "",
    val imageUrl: String = "",
    val contentGroup: String = "",
    val brand: String = "",
    val categoryUrl: String = "",
    val categoryId: String = ""
) : Parcelable
