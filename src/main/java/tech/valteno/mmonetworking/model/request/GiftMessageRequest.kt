/*
 * Request body that wraps one GiftMessageDataRequest under the JSON key giftMessage, and is
 * parcelable for Android.
 */
package tech.valteno.mmonetworking.model.request

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class GiftMessageRequest(
    @Json(name = "giftMessage")
    val giftMessageDataRequest: GiftMessageDataRequest = GiftMessageDataRequest()
) : Parcelable
