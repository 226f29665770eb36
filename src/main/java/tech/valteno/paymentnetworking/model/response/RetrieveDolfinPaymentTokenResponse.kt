/*
 * Carries a payment-token reply with a success flag, message, code and request data, and is
 * Parcelable so it can pass through an Intent or Bundle.
 */
package tech.valteno.paymentnetworking.model.response

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

/**
 * No property has a default, so JSON that lacks any of these keys is rejected.
 */
@JsonClass(generateAdapter = true)
@Parcelize
data class RetrieveDolfinPaymentTokenResponse(
    @Json(name = "isSuccess")
    val isSuccess: Boolean,
    @Json(name = "responseMessage")
    val responseMessage: String,
    @Json(name = "responseCode")
    val responseCode: String,
    @Json(name = "paymentRequestData")
    val paymentRequestData: String
) : Parcelable
