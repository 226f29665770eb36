/*
 * Parcelable error code record with a null-safe emptiness check.
 */
package tech.valteno.falconnetworking.model.response

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class CoreT1ErrorCode(
        val code: String = "",
        val description: String = "",
        val name: String = "") : Parcelable

/**
 * Callable on a null reference; it returns true for null or an empty code, regardless of
 * description and name.
 */
fun CoreT1ErrorCode?.isEmpty() : Boolean {
    return this == null || this.code.isEmpty()
}
