/*
 * Represents one store location search result (id, name, coordinates kept as strings, telephone)
 * that can be parcelled, read from and written to JSON, and shown as a flexible list item;
 * viewTypeId is left out of JSON.
 */
package tech.valteno.tops.store_location.model

import android.os.Parcelable

import com.squareup.moshi.JsonClass

import kotlinx.android.parcel.Parcelize

import tech.valteno.tops.base.view.interfaces.IFlexibleViewType

@JsonClass(generateAdapter = true)
@Parcelize
data class TopsStoreLocationSearch(
    val id: Int = -1,
    val name: String = "",
    val latitude: String = "",
    val longitude: String = "",
    val telephone: String = "",
    @Transient
    override var viewTypeId: Int = -1
) : Parcelable, IFlexibleViewType {
    /**
     * Two items count as the same row only when both are this type with equal id, even if their
     * names or coordinates differ.
     */
    override fun areItemsTheSame(item: IFlexibleViewType): Boolean {
        return item is TopsStoreLocationSearch && item.id == id
    }
}
