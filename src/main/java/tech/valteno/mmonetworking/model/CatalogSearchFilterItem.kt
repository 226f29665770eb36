/*
 * One selectable value of a search filter, with its label, value, item count and nested custom
 * attributes. The custom_attributes key defaults to an empty CatalogSearchCustomAttribute when it
 * is absent.
 */
package tech.valteno.mmonetworking.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class CatalogSearchFilterItem(
    @Json(name = "item_count")
    val count:Int = 0,

    @Json(name = "label")
    val label:String = "",

    @Json(name = "value")
    val value:String = "",

    @Json(name = "custom_attributes")
    val catalogSearchCustomAttribute: CatalogSearchCustomAttribute = CatalogSearchCustomAttribute()
):Parcelable
