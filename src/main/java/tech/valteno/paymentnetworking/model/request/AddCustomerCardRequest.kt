package tech.valteno.paymentnetworking.model.request

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

/**
 * Body of POST card. The card number and CVV travel only inside encryptedCardData, made by the
 * secure-pay SDK, as for the payment token request.
 */
@Parcelize
@JsonClass(generateAdapter = true)
data class AddCustomerCardRequest(
    @Json(name = "customerId") val customerId: String = "",
    @Json(name = "encryptCardData") val encryptedCardData: String = "",
    @Json(name = "expiryMonth") val expiryMonth: Int = 0,
    @Json(name = "expiryYear") val expiryYear: Int = 0,
    @Json(name = "name") val name: String = "",
    @Json(name = "isDefault") val isDefault: Boolean = false,
    @Json(name = "storeKeyId") val storeKeyId: String = ""
) : Parcelable
