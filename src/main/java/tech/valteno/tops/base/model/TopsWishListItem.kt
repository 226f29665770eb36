/*
 * Pairs a wish-list entry id with its product; both default to 0 and an empty product.
 */
package tech.valteno.tops.base.model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize
import tech.valteno.tops.productlist.model.TopsCoreProduct

@Parcelize
data class TopsWishListItem(
    val wishListId: Int = 0,
    val topsCoreProduct: TopsCoreProduct = TopsCoreProduct.empty()
) : Parcelable
