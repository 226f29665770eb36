/*
 * Pairs an sku string with an integer qty, defaulting to empty and 0 when absent, for Moshi JSON
 * and Android parcels.
 */
package tech.valteno.mmonetworking.model.omni

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class OmniPickupLocationSalableItem(
    @Json(name = "qty")
    val qty: Int = 0,
    @Json(name = "sku")
    val sku: String = ""
) : Parcelable
