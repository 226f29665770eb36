/*
 * Parcelable data class holding an email-update validation result; all three fields default to
 * empty strings.
 */
package tech.valteno.falconnetworking.model.response

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class CoreValidateUpdateEmail(
    val message: String = "",
    val messageCode: String = "",
    val newToken: String = ""
) : Parcelable
