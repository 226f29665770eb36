/*
 * Holds the server's reply to a T-1 account connection, a message and a code, readable by Moshi
 * and parcelable on Android.
 */
package tech.valteno.tops.t1connect.model

import android.os.Parcelable

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import kotlinx.android.parcel.Parcelize

//  T-1 account connection Server data class.
@JsonClass(generateAdapter = true)
@Parcelize
data class TopsT1PassportAuth(
    @Json(name = "message")
    val message: String = "",
    @Json(name = "code")
    val code: String = ERROR_T1_UNKNOWN
) : Parcelable {
    /**
     * Known values of code; a reply with no code field keeps the default ERROR_T1_UNKNOWN.
     */
    companion object {
        const val ERROR_T1_LINKED_ACCOUNT = "linked_account"
        const val ERROR_T1_PRE_ACTIVATED_ACCOUNT = "preactivated"
        const val ERROR_T1_CROSS_DEVICE_CASE = "already_connected"
        const val ERROR_T1_UNKNOWN = "unknown_error"
    }
}
