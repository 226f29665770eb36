/*
 * Holds two extra slot attributes from JSON; each falls back to its default when its key is
 * absent, and instances can travel in Parcels.
 */
package tech.valteno.mmonetworking.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class SlotExtensionAttributes(
    @Json(name = "is_tops_prime")
    val isTopsPrime: Boolean = false,

    @Json(name = "full_price")
    val fullPrice: Double = 0.0
) : Parcelable
