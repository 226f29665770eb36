/*
 * Stores one wish-list entry as an ObjectBox entity that can also be passed as a Parcelable;
 * createFrom copies the wish-list ID and the product's SKU and ID out of a TopsWishListItem.
 */
package tech.valteno.tops.base.database.objectbox

import android.os.Parcelable
import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id
import kotlinx.android.parcel.Parcelize
import tech.valteno.tops.base.model.TopsWishListItem

@Entity
@Parcelize
data class WishListItemsEntity(
    @Id
    var _id: Long = 0,
    val wishListID: Int = 0,
    val sku: String = "",
    val productId: Int = 0
) : Parcelable {
    companion object {
        fun createFrom(topsWishListItem: TopsWishListItem): WishListItemsEntity {
            return WishListItemsEntity(
                wishListID = topsWishListItem.wishListId,
                sku = topsWishListItem.topsCoreProduct.sku,
                productId = topsWishListItem.topsCoreProduct.id
            )
        }
    }

}
