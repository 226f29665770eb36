/*
 * Password-reset request body, written to JSON by a generated Moshi adapter and Parcelable so it
 * can be passed between Android components.
 */
package tech.valteno.mmonetworking.model.request

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize

/**
 * Unless callers override them, template defaults to email_reset and websiteId defaults to 0.
 */
@Parcelize
@JsonClass(generateAdapter = true)
data class ForgetPasswordRequest(

    @Json(name = "template")
    val template: String = "email_reset",

    @Json(name = "websiteId")
    val websiteId: Int = 0,

    @Json(name = "email")
    val email: String = ""

) : Parcelable
