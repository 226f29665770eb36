/*
 * Gift card purchase options mapped from snake_case JSON keys and passable as a Parcelable; every
 * field has a default, so an absent key yields an empty string or zero.
 */
package tech.valteno.mmonetworking.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize

/**
 * The chosen amount arrives as a String, while custom_giftcard_amount is read as an Int.
 */
@JsonClass(generateAdapter = true)
@Parcelize
data class GiftCardItemOption(
    @Json(name = "giftcard_recipient_email")
    val giftCardRecipientEmail: String="",
    @Json(name = "giftcard_sender_email")
    val giftCardSenderEmail: String="",
    @Json(name = "giftcard_amount")
    val giftCardAmount: String="",
    @Json(name = "custom_giftcard_amount")
    val customGiftCardAmount: Int=0,
    @Json(name = "giftcard_sender_name")
    val giftCardSenderName: String="",
    @Json(name = "giftcard_recipient_name")
    val giftCardRecipientName: String="",
    @Json(name = "giftcard_message")
    val giftCardMessage: String=""

) : Parcelable
