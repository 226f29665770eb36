/*
 * Carries a shipping method's extra data, a map API key and the pickup store locations, both left
 * empty when the JSON lacks them.
 */
package tech.valteno.mmonetworking.model.omni

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class OmniShippingMethodExtensionAttributes(
  @Json(name = "gmap_api_key")
	val gmapApiKey: String = "",
  @Json(name = "pickup_stores_location")
	val pickupStoresLocation: List<OmniPickupLocation> = listOf()
) : Parcelable
