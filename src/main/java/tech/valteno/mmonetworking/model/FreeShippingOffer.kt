/*
 * Parcelable model with one message string, read from the key message and defaulting to empty.
 */
package tech.valteno.mmonetworking.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class FreeShippingOffer(
    @Json(name = "message")
    val message: String = ""
):  Parcelable
