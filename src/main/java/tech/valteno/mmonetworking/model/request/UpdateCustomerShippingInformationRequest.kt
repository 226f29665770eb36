/*
 * Wraps one shipping item under the JSON key "customerInfo". If the key or argument is omitted, an
 * item with all of its defaults is used.
 */
package tech.valteno.mmonetworking.model.request

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class UpdateCustomerShippingInformationRequest(
    @Json(name = "customerInfo") val customerInfo: UpdateCustomerShippingInformationItemRequest = UpdateCustomerShippingInformationItemRequest()
) : Parcelable
