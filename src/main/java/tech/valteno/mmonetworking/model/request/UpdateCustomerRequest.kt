/*
 * Wraps one Customer under the JSON key "customer", so Moshi can send it as a request body and
 * Android can pass it as a Parcelable.
 */
package tech.valteno.mmonetworking.model.request

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize
import tech.valteno.mmonetworking.model.Customer

@JsonClass(generateAdapter = true)
@Parcelize
data class UpdateCustomerRequest(
    @Json(name = "customer")
    val customer: Customer
) : Parcelable
