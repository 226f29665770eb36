/*
 * Gift message payload with message, sender, recipient and extension attributes, serialized to
 * JSON by a generated Moshi adapter and Parcelable.
 */
package tech.valteno.mmonetworking.model.request

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize
import tech.valteno.mmonetworking.model.GiftMessageExtensionAttributes

/**
 * Every field has a default, so a no-argument instance exists; extensionAttributes maps to the
 * snake_case key extension_attributes.
 */
@Parcelize
@JsonClass(generateAdapter = true)
data class GiftMessageDataRequest(
    @Json(name = "message")
    val message: String = "",
    @Json(name = "sender")
    val sender: String = "",
    @Json(name = "recipient")
    val recipient: String = "",
    @Json(name = "extension_attributes")
    val extensionAttributes: GiftMessageExtensionAttributes = GiftMessageExtensionAttributes()
) : Parcelable
