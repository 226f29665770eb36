/*
 * Holds a payment status reply whose 2C2P-suffixed properties map to keys that keep the
 * underscore, and is Parcelable so it can pass through an Intent or Bundle.
 */
package tech.valteno.paymentnetworking.model.response

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

/**
 * Every property has a default, so Moshi can fill an absent key with it.
 */
@JsonClass(generateAdapter = true)
@Parcelize
data class RetrievePaymentStatusResponse(
    @Json(name = "failReason_2C2P")
    val failReason2C2P: String = "",
    @Json(name = "isSuccess")
    val isSuccess: Boolean = false,
    @Json(name = "paymentFailReason")
    val paymentFailReason: Int = 0,
    @Json(name = "rawXMLResponse_2C2P")
    val rawXMLResponse2C2P: String = "",
    @Json(name = "transactionRefNumber_2C2P")
    val transactionRefNumber2C2P: String = ""
) : Parcelable
