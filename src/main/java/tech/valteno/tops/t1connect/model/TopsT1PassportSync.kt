/*
 * Holds a card number, phone and connection flag under the t1c_card, t1c_phone and is_connect
 * keys, defaulting to empty strings and false; parcelable.
 */
package tech.valteno.tops.t1connect.model

import android.os.Parcelable

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import kotlinx.android.parcel.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class TopsT1PassportSync(
    @Json(name = "t1c_card") val t1cCard: String = "",
    @Json(name = "t1c_phone") val t1cPhone: String = "",
    @Json(name = "is_connect") val isConnect: Boolean = false
) : Parcelable
