/*
 * Data model for two counts read from total_available and total_ordered, each defaulting to 0; it
 * is Parcelable and has a generated Moshi adapter.
 */
package tech.valteno.mmonetworking.model.omni

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class OmniPickupLocationAdditionalTextVariable(
    @Json(name = "total_available")
    val totalAvailable: Int = 0,

    @Json(name = "total_ordered")
    val totalOrdered: Int = 0
) : Parcelable
