/*
 * Carries a registration result's two strings, each defaulting to empty when absent from JSON, and
 * can be parceled between Android components.
 */
package tech.valteno.t1p_sdk.sign_up_become_the_one.model.register.response

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class RegisterData(
    @Json(name = "cardNo")
    val cardNo: String = "",
    @Json(name = "userAccountID")
    val userAccountID: String = ""
) : Parcelable
