/*
 * Request body pairing a customer email, sent as "customerEmail", with a website id; both
 * properties have defaults that are used when JSON omits them.
 */
package tech.valteno.tops.base.model.request

import android.os.Parcelable

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import kotlinx.android.parcel.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class CheckEmailRequest(
    @Json(name = "customerEmail")
    val email: String = "",
    @Json(name = "websiteId")
    val websiteId: Int = 0
) : Parcelable
