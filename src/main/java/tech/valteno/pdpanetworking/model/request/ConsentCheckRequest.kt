/*
 * Carries the channel, email, partner, reference id and mobile for a consent check as strings
 * defaulting to empty, with refId keyed "ref_id".
 */
package tech.valteno.pdpanetworking.model.request

import android.os.Parcelable

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import kotlinx.android.parcel.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class ConsentCheckRequest(
        @Json(name = "channel")val channel: String = "",
        @Json(name = "email")val email: String = "",
        @Json(name = "partner")val partner: String = "",
        @Json(name = "ref_id")val refId: String = "",
        @Json(name = "mobile")val mobile: String = ""
) : Parcelable
