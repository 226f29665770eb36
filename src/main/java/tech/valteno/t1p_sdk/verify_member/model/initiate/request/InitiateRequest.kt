/*
 * Holds the three required strings token, channel and redirectUri, which Moshi maps to JSON keys
 * of the same names, and Parcelize makes the value storable in an Android Bundle.
 */
package tech.valteno.t1p_sdk.verify_member.model.initiate.request

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class InitiateRequest(
        @Json(name = "token")
        val token: String,

        @Json(name = "channel")
        val channel: String,

        @Json(name = "redirectUri")
        val redirectUri:String
) : Parcelable
