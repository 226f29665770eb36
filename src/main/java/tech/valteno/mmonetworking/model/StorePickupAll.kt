/*
 * A parcelable Moshi model holding a list of store pickup entries, which is empty when "items" is
 * missing.
 */
package tech.valteno.mmonetworking.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class StorePickupAll(
    @Json(name = "items")
    val items: List<StorePickupInfo> = listOf()
) : Parcelable
