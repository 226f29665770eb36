/*
 * Parcelable request body carrying an order entity id and a store key id, serialized to JSON under
 * the same names.
 */
package tech.valteno.paymentnetworking.model.request

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class DolfinPaymentTokenRequest(
    @Json(name = "orderEntityId")
    val orderEntityId: String,

    @Json(name = "storeKeyId")
    val storeKeyId: String
) : Parcelable
