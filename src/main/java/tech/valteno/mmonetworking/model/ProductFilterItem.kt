/*
 * Holds one filter option (label, value, item count), read from JSON by a generated Moshi adapter
 * and passed between Android components as a Parcelable.
 */
package tech.valteno.mmonetworking.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize

/**
 * Every property has a default, so the generated adapter fills in any key missing from the JSON
 * instead of failing.
 */
@Parcelize
@JsonClass(generateAdapter = true)
data class ProductFilterItem(
    @Json(name = "item_count")
    val itemCount: Int = 0,

    @Json(name = "label")
    val label: String = "",

    @Json(name = "value")
    val value: String = ""
) : Parcelable
