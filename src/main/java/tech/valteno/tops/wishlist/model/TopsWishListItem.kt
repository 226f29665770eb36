/*
 * A wish list entry that can be read from and written to JSON, passed in a Parcel and diffed by a
 * flexible list adapter. Entries are built either from the networking model through the companion
 * mapper or from JSON through the generated adapter. Both paths fill only the nine mapped fields,
 * so the transient display fields keep their defaults.
 */
package tech.valteno.tops.wishlist.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize
import org.threeten.bp.LocalDateTime
import org.threeten.bp.ZoneOffset
import org.threeten.bp.ZonedDateTime
import tech.valteno.mmonetworking.interfaces.Mappable
import tech.valteno.mmonetworking.model.WishListItem
import tech.valteno.tops.base.view.interfaces.IFlexibleViewType

/**
 * Defaults let any field be absent. Ids fall back to -1, strings to empty, and addedAt to the
 * earliest representable local time at UTC.
 */
@Parcelize
@JsonClass(generateAdapter = true)
data class TopsWishListItem(
    @Json(name = "wishlist_item_id") val wishListItemId: Int = -1,
    @Json(name = "wishlist_id") val wishListId: Int = -1,
    @Json(name = "product_id") val productId: Int = -1,
    @Json(name = "store_id") val storeId: Int = -1,
    @Json(name = "added_at") val addedAt: ZonedDateTime = ZonedDateTime.of(LocalDateTime.MIN, ZoneOffset.UTC),
    @Json(name = "description") val description: String = "",
    @Json(name = "qty") val qty: String = "",
    @Json(name = "sku") val sku: String = "",
    @Json(name = "product_name") val productName: String = "",
    @Transient val isRemoving: Boolean = false,
    @Transient val image: String = "",
    @Transient val cloudinaryUrl: String = "",
    @Transient override var viewTypeId: Int = -1
) : Parcelable, IFlexibleViewType {

    /**
     * Maps the networking model field by field, in constructor order. isRemoving, image,
     * cloudinaryUrl and viewTypeId are not passed, so they get their declared defaults.
     */
    companion object : Mappable<WishListItem, TopsWishListItem> {
        override fun createFrom(origin: WishListItem): TopsWishListItem =
            TopsWishListItem(
                origin.wishListItemId,
                origin.wishListId,
                origin.productId,
                origin.storeId,
                origin.addedAt,
                origin.description,
                origin.qty,
                origin.sku,
                origin.productName
            )
    }

    /**
     * Row identity is the product id alone, so two entries for the same product in different wish
     * lists or stores are treated as the same row.
     */
    override fun areItemsTheSame(item: IFlexibleViewType): Boolean = item is TopsWishListItem &&
        item.productId == productId

    /**
     * All fields are compared, so changes to name, quantity, image or the removing flag mark
     * an existing row as changed.
     */
    override fun areContentsTheSame(item: IFlexibleViewType): Boolean = item is TopsWishListItem &&
        item == this
}
