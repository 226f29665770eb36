/*
 * Holds the gift message attached to an order item: sender, recipient, message text and ids, keyed
 * by the @Json names. Every property has a default, so an object missing any key still
 * deserializes, and @Parcelize lets instances travel in an Android Parcel.
 */
package tech.valteno.mmonetworking.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class OrderItemGiftMessage(
    @Json(name = "sender") val sender: String = "",
    @Json(name = "gift_message_id") val giftMessageId: Int= 0,
    @Json(name = "recipient") val recipient: String = "",
    @Json(name = "extension_attributes") val extensionAttributes: OrderItemGiftMessageExtensionAttributes = OrderItemGiftMessageExtensionAttributes(),
    @Json(name = "customer_id") val customerId: Int = 0,
    @Json(name = "message") val message: String = "",
) : Parcelable
