/*
 * A parcelable Moshi model of a store's pickup details: an address, regular and special opening
 * hours as nested lists, and a pickup flag. Each field has a default that is used when its JSON
 * key is missing.
 */
package tech.valteno.mmonetworking.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class StorePickupExtensionAttributes(
        @Json(name = "address")
    val address: StoreAddress = StoreAddress(),
    @Json(name = "opening_hours")
    val openingHours: List<List<OpeningHour>> = listOf(),
    @Json(name = "special_opening_hours")
    val specialOpeningHours: List<List<OpeningHour>> = listOf(),
    @Json(name = "allow_store_pickup")
    val allowStorePickup: Boolean = false) : Parcelable
