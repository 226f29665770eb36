/*
 * Pairs a store's address details with its service names for JSON and parcelling; absent keys
 * yield an all-empty address and a one-element list holding an empty string.
 */
package tech.valteno.mmonetworking.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class StoreLocationExtensionAttributes(
    @Json(name = "additional_address_info")
    val additionalAddressInfo: StoreLocationAdditionalAddressInfo = StoreLocationAdditionalAddressInfo(),

    @Json(name = "available_services")
    val availableServices: List<String> = listOf("")
) : Parcelable
