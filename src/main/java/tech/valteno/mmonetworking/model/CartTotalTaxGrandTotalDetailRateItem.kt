/*
 * Holds a tax rate's title and percent as text, both defaulting to empty, for reading from JSON
 * and passing in Android parcels.
 */
package tech.valteno.mmonetworking.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class CartTotalTaxGrandTotalDetailRateItem(
    @Json(name = "title")
    val title: String = "",
    @Json(name = "percent")
    val percent: String = ""
) : Parcelable
