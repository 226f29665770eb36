/*
 * Request body carrying a card id and customer id, both defaulting to "", serialized with Moshi
 * and passable as an Android Parcelable.
 */
package tech.valteno.paymentnetworking.model.request

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class UpdateCustomerCardDefaultRequest(
  @Json(name = "id") val id: String = "",
  @Json(name = "customerId") val customerId: String = ""
) : Parcelable
