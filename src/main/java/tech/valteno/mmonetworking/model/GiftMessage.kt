/*
 * Gift message record whose generated Moshi adapter maps snake_case keys; absent keys default to 0
 * or empty strings, and Parcelize lets Android pass it in bundles.
 */
package tech.valteno.mmonetworking.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class GiftMessage(
        @Json(name = "gift_message_id") val giftMessageId: Int = 0,
        @Json(name = "customer_id") val customerId: Int = 0,
        @Json(name = "sender") val sender: String = "",
        @Json(name = "recipient") val recipient: String = "",
        @Json(name = "message") val message: String = ""
) : Parcelable
