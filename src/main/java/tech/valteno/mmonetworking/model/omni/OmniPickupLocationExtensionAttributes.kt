/*
 * Holds the extension attributes of an omni pickup location as a Moshi-decoded model that can also
 * be passed between Android components as a Parcelable.
 */
package tech.valteno.mmonetworking.model.omni

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize

/**
 * Moshi's generated adapter maps each snake_case key to its property. A missing key keeps the
 * Kotlin default (an empty string, false, 0, an empty list or a default nested object), so an
 * absent field looks the same as an empty one.
 */
@JsonClass(generateAdapter = true)
@Parcelize
data class OmniPickupLocationExtensionAttributes(

    @Json(name = "additional_text")
    val additionalText: OmniPickupLocationAdditionalText = OmniPickupLocationAdditionalText(),

    @Json(name = "allow_pick_at_store")
    val allowPickAtStore: Boolean = false,

    @Json(name = "cut_off_time")
    val cutOffTime: String = "",

    @Json(name = "display_as_store_information")
    val displayAsStoreInformation: Boolean = false,

    @Json(name = "image")
    val image: String = "",

    @Json(name = "opening_hours")
    val openingHours: List<OmniPickupLocationOpeningHour> = listOf(),

    @Json(name = "salable_items")
    val salableItems: List<OmniPickupLocationSalableItem> = listOf(),

    @Json(name = "stock_id")
    val stockId: Int = 0,

    @Json(name = "store_pickup")
    val storePickup: OmniPickupLocationStorePickup = OmniPickupLocationStorePickup(),

    @Json(name = "stock_status_code")
    val stockStatusCode: String = "",

    @Json(name = "stock_status_label")
    val stockStatusLabel: String = ""
) : Parcelable
