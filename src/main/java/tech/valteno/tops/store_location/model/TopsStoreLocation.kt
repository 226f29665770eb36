/*
 * Holds one store's id, name, coordinates kept as strings, and telephone, read from JSON with
 * capitalized keys and passed between components as a Parcelable. viewTypeId is marked transient
 * and has no JSON key, so JSON reading and writing leave it at its default of -1. Every field has
 * a default, which lets the JSON adapter fill in missing keys.
 */
package tech.valteno.tops.store_location.model

import android.os.Parcelable

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import kotlinx.android.parcel.Parcelize

import tech.valteno.tops.base.view.interfaces.IFlexibleViewType

@Parcelize
@JsonClass(generateAdapter = true)
data class TopsStoreLocation(
  @Json(name = "Id") val id: Int = -1,
  @Json(name = "Name") val name: String = "",
  @Json(name = "Latitude") val latitude: String = "",
  @Json(name = "Longitude") val longitude: String = "",
  @Json(name = "Telephone") val telephone: String = "",
  @Transient override var viewTypeId: Int = -1
) : Parcelable, IFlexibleViewType {

  override fun areContentsTheSame(type: IFlexibleViewType): Boolean = super.areContentsTheSame(type)

  /**
   * Identity is the id alone: two locations with the same id but different names count as the same
   * item.
   */
  override fun areItemsTheSame(item: IFlexibleViewType): Boolean {
    return item is TopsStoreLocation && item.id == id
  }
}
