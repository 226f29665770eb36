/*
 * Wraps the extra address data under the JSON key additional_address_info. When that key is
 * absent, it defaults to an instance whose fields are all empty.
 */
package tech.valteno.mmonetworking.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class PickupLocationExtensionAttributes(
    @Json(name = "additional_address_info") val additionalAddressInfo:
    PickupLocationAdditionalAddressInfo = PickupLocationAdditionalAddressInfo()): Parcelable
