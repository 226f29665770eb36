/*
 * Holds the fields of a payment status reply. Parcelable lets it be passed in Android bundles and
 * intents. Each default is the value the adapter's reflective constructor uses when that key is
 * absent from the JSON.
 */
package tech.valteno.paymentnetworking.model.response

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(
    generateAdapter = true
)
data class RetrieveDolfinPaymentStatusResponse(
    @Json(name ="amount")
    val amount: Double = 0.0,

    @Json(name ="currency")
    val currency: String = "string",

    @Json(name ="description")
    val description: String = "string",

    @Json(name ="isSuccess")
    val isSuccess: Boolean = true,

    @Json(name ="orderId")
    val orderId: String = "string",

    @Json(name ="responseCode")
    val responseCode: String = "string",

) : Parcelable
