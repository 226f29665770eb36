/*
 * Holds data, message and message code strings, and every property has a default value.
 */
package tech.valteno.falconnetworking.model.response

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class CoreCountryCode(
    val data: String="",
    val message: String="",
    val messageCode: String=""
):Parcelable
