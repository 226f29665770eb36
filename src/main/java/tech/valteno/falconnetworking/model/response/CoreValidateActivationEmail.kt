/*
 * Parcelable data class holding an activation-email validation result; every field defaults to an
 * empty string or zero.
 */
package tech.valteno.falconnetworking.model.response

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class CoreValidateActivationEmail(
    val message: String = "",
    val messageCode: String = "",
    val token: String = "",
    val retryCount: Int = 0,
    val email: String = ""
) : Parcelable
