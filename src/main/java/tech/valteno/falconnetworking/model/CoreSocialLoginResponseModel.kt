/*
 * Holds a social login reply, with Moshi mapping the snake_case keys cookie_data, message_code and
 * mobile_number onto camelCase properties, and Parcelable so it can travel between Android
 * components.
 */
package tech.valteno.falconnetworking.model

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.android.parcel.Parcelize

/**
 * Every property has a default, so the class can be built with no arguments.
 */
@Parcelize
data class CoreSocialLoginResponseModel(

    @Json(name = "cookie_data")
    val cookieData: CookieData = CookieData(),

    val email: String = "",

    val firstname: String = "",

    val lastname: String = "",

    val message: String = "",

    @Json(name = "message_code")
    val messageCode: String = "",

    @Json(name = "mobile_number")
    val mobileNumber: String = "",

    val token: String = ""
) : Parcelable
