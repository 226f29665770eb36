/*
 * Holds one Address that Moshi codegen reads and writes under the JSON key "address", and that
 * Android can pass around as a Parcelable.
 */
package tech.valteno.mmonetworking.model.request

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize
import tech.valteno.mmonetworking.model.Address

@JsonClass(generateAdapter = true)
@Parcelize
data class AddAddressRequest(
    @Json(name = "address") val address: Address
) : Parcelable
