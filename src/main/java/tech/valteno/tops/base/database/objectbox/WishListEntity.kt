/*
 * Holds one wish list row per customer id, with a ToMany relation to its WishListItemsEntity rows.
 * createFrom builds an unsaved list for a given customer id.
 */
package tech.valteno.tops.base.database.objectbox

import android.os.Parcelable
import io.objectbox.BoxStore
import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id
import io.objectbox.relation.ToMany
import kotlinx.android.parcel.Parcelize

@Entity
@Parcelize
data class WishListEntity constructor(
        @Id
        var _id: Long = 0,
        val customerId: String = ""
)  : Parcelable {
    /**
     * ObjectBox fills in this store reference on entities that have relations, and the ToMany uses
     * it to load and save items.
     */
    @JvmField
    @Transient
    var __boxStore: BoxStore? = null

    lateinit var wishListItem: ToMany<WishListItemsEntity>

    /**
     * The relation is created on construction because reading the lateinit property earlier would
     * throw.
     */
    init {
        wishListItem = ToMany(this, WishListEntity_.wishListItem)
    }

    companion object {
        const val GUEST = "Guest"

        fun createFrom(customerId: String): WishListEntity {
            return WishListEntity(customerId = customerId)
        }
    }
}
