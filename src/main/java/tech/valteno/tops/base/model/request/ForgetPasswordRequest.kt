/*
 * Request body for a password reset: a template defaulting to email_reset, a websiteId defaulting
 * to 0 and an email, JSON-mapped and parcelable.
 */
package tech.valteno.tops.base.model.request

import android.os.Parcelable

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import kotlinx.android.parcel.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class ForgetPasswordRequest(
    @Json(name = "template")
    val template: String = "email_reset",
    @Json(name = "websiteId")
    val websiteId: Int = 0,
    @Json(name = "email")
    val email: String = ""
) : Parcelable
