/*
 * Holds one pickup location decoded from JSON through a Moshi-generated adapter, and it can be
 * passed between Android components as a Parcelable.
 */
package tech.valteno.mmonetworking.model.omni

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize

/**
 * Every field has a default, so keys missing from the JSON keep these values instead of failing.
 */
@Parcelize
@JsonClass(generateAdapter = true)
data class OmniPickupLocation(
    @Json(name = "id") val id: Int = 0,
    @Json(name = "is_active") val isActive: Boolean = false,
    @Json(name = "name") val name: String = "",
    @Json(name = "store_code") val storeCode: String = "",
    @Json(name = "address") val address: OmniPickupLocationAddress = OmniPickupLocationAddress(),
    @Json(name = "extension_attributes") val extensionAttributes: OmniPickupLocationExtensionAttributes =
        OmniPickupLocationExtensionAttributes()
) : Parcelable
