/*
 * Holds the current and new password for a password change, both defaulting to empty strings, and
 * is Parcelable.
 */
package tech.valteno.mmonetworking.model.request

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class ChangePasswordRequest(
    @Json(name = "currentPassword") val currentPassword: String = "",
    @Json(name = "newPassword") val newPassword: String = ""
) : Parcelable
