package tech.valteno.paymentnetworking.model.request

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

/**
 * Body of DELETE card: the saved card, the store key it was saved under and its owner.
 */
@Parcelize
@JsonClass(generateAdapter = true)
data class DeleteCustomerCardRequest(
    @Json(name = "id") val id: String = "",
    @Json(name = "storeKeyId") val storeKeyId: String = "",
    @Json(name = "customerId") val customerId: String = ""
) : Parcelable
