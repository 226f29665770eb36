/*
 * Parcelable request body for an offline payment. It has four string fields that default to empty
 * strings, so any of them may be left out when constructing.
 */
package tech.valteno.paymentnetworking.model.request

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class OfflinePaymentRequest(
    @Json(name = "agentCode")
    val agentCode: String = "",

    @Json(name = "channel")
    val channel: String = "",

    @Json(name = "orderEntityId")
    val orderEntityId: String = "",

    @Json(name = "storeKeyId")
    val storeKeyId: String = ""
) : Parcelable
