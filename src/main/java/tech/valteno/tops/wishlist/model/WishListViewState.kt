/*
 * Bundles the wish list items and the cart info into one Parcelable state whose defaults give an
 * empty list and a default cart info.
 */
package tech.valteno.tops.wishlist.model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize
import tech.valteno.tops.base.model.TopsWishListItem
import tech.valteno.tops.cart.model.TopsCartCurrentInfo

/**
 * Change this state through copy; equality compares both fields.
 */
@Parcelize
data class WishListViewState(
    val wishListItem: List<TopsWishListItem> = listOf(),
    val cartCurrentInfo: TopsCartCurrentInfo = TopsCartCurrentInfo()
) : Parcelable
