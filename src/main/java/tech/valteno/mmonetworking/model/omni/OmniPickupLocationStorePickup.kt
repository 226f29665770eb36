/*
 * Describes a stock's pickup options: the flags allowIspu and allowSts and a stockId, each false
 * or 0 when missing from JSON.
 */
package tech.valteno.mmonetworking.model.omni

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class OmniPickupLocationStorePickup(
    @Json(name = "allow_ispu")
    val allowIspu: Boolean = false,
    @Json(name = "allow_sts")
    val allowSts: Boolean = false,
    @Json(name = "stock_id")
    val stockId: Int = 0
) : Parcelable
