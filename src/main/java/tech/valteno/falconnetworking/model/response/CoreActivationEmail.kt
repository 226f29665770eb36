/*
 * Holds a message, its message code, a validation timer and a retry count, each with a default
 * value.
 */
package tech.valteno.falconnetworking.model.response

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class CoreActivationEmail(
    val message: String="",
    val messageCode: String="",
    val emailValidationTimer: Int=0,
    val retryCount:Int =0
):Parcelable
