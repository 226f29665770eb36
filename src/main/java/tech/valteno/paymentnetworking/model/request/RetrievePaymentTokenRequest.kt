/*
 * Holds the fields of a request for a payment token, which Moshi turns into JSON by a generated
 * adapter and which can be passed between Android components as a Parcelable.
 */
package tech.valteno.paymentnetworking.model.request

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

/**
 * The property encryptedCardData is serialized under the key "encryptCardData". Any key absent
 * from the JSON takes its default here: null for the three ids, an empty string, 0 or false
 * otherwise.
 */
@Parcelize
@JsonClass(generateAdapter = true)
data class RetrievePaymentTokenRequest(
    @Json(name = "cardId")
    val cardId: String? = null,
    @Json(name = "customerId")
    val customerId: String? = null,
    @Json(name = "encryptCardData")
    val encryptedCardData: String? = null,
    @Json(name = "description")
    val description: String = "",
    @Json(name = "expiryMonth")
    val expiryMonth: Int = 0,
    @Json(name = "expiryYear")
    val expiryYear: Int = 0,
    @Json(name = "is3ds")
    val is3ds: Boolean = false,
    @Json(name = "isStoreCard")
    val isStoreCard: Boolean = false,
    @Json(name = "orderEntityId")
    val orderEntityId: String = "",
    @Json(name = "storeKeyId")
    val storeKeyId: String = "",
    @Json(name = "orderIncrementId")
    val orderIncrementId: String = ""
): Parcelable
