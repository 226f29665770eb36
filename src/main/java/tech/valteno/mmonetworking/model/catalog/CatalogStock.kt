/*
 * Holds an item's stock flag and quantity, mapped to the JSON keys is_in_stock and qty and
 * passable as an Android Parcelable.
 */
package tech.valteno.mmonetworking.model.catalog

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class CatalogStock (
    @Json(name = "is_in_stock")
    val isInStock: Boolean = false,

    @Json(name = "qty")
    val qty: Int = 0
) : Parcelable
