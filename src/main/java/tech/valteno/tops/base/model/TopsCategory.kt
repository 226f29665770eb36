/*
 * Models a category tree node that can be parcelled, mapped to and from JSON, and used both as a
 * list item and as a fragment. The companion converts a CategorySite and its whole child subtree
 * in one recursive call. The transient view and fragment type ids start at -1.
 */
package tech.valteno.tops.base.model

import android.os.Parcelable

import com.squareup.moshi.JsonClass

import kotlinx.android.parcel.Parcelize

import tech.valteno.mmonetworking.interfaces.Mappable
import tech.valteno.mmonetworking.model.CategorySite
import tech.valteno.tops.base.view.interfaces.IFlexibleFragmentType
import tech.valteno.tops.base.view.interfaces.IFlexibleViewType

@JsonClass(generateAdapter = true)
@Parcelize
data class TopsCategory (
    val isActive: Boolean = false,
    val level: Int = 0,
    val parentId: String = "",
    val productCount: Int = 0,
    val name: String = "",
    val id: String = "",
    val position: Int = 0,
    val childrenData: List<TopsCategory> = listOf(),
    val imageUrl: String = "",
    val cloudinaryUrl: String = "",
    val iconUrl: String = "",
    val isAlcohol: Boolean = false,
    val alcoholCms: String = "",
    val urlKey: String = "",
    val urlKeyPath: String = "",
    @Transient override var viewTypeId: Int = -1,
    @Transient override var fragmentTypeId: Long = -1L,
): Parcelable, IFlexibleViewType, IFlexibleFragmentType {
    override val fragmentTitle: String
        get() = name

    /**
     * Items match by id alone, so a category whose name or count changed still counts as the same
     * item, and items of any other type never match.
     */
    override fun areItemsTheSame(item: IFlexibleViewType): Boolean {
        return item is TopsCategory && item.id == id
    }
    companion object: Mappable<CategorySite, TopsCategory> {
        /**
         * Copies only eight fields, so the image, icon, alcohol and URL-key fields keep their
         * empty defaults.
         */
        override fun createFrom(origin: CategorySite): TopsCategory {
            return TopsCategory(
                isActive = origin.isActive,
                level = origin.level,
                parentId = origin.parentId,
                productCount = origin.productCount,
                name = origin.name,
                id = origin.id,
                position = origin.position,
                childrenData = origin.childrenData.map { createFrom(it) }
            )
        }
    }
}
