/*
 * Represents a registration reply with a request id, a success flag, a next-step string and nested
 * RegisterData; none of these has a default, so JSON must supply all four.
 */
package tech.valteno.t1p_sdk.sign_up_become_the_one.model.register.response

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class RegisterResponse(
    @Json(name = "requestID")
    val requestID: String,
    @Json(name = "success")
    val success: Boolean,
    @Json(name = "nextProcess")
    val nextProcess: String,
    @Json(name = "data")
    val data: RegisterData
) : Parcelable
