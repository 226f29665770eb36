/*
 * Envelope for an offline payment result. Every property has a default, so absent JSON keys fall
 * back to it, and Parcelize lets instances be passed in Android bundles and intents.
 */
package tech.valteno.paymentnetworking.model.response

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class OfflinePaymentResponse(
    @Json(name = "detail") val detail: OfflinePaymentDetail = OfflinePaymentDetail(),
    @Json(name = "isSuccess") val isSuccess: Boolean = false,
    @Json(name = "responseCode") val responseCode: String = "",
    @Json(name = "responseMessage") val responseMessage: String = ""
) : Parcelable
