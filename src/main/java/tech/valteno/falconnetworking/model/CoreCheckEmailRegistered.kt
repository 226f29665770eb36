/*
 * Carries an email and profile flag with defaults; it can be passed as an Android Parcelable and
 * converted to JSON by Moshi.
 */
package tech.valteno.falconnetworking.model

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class CoreCheckEmailRegistered(
    val email: String = "",
    val hasMdcProfile: Boolean = false
) : Parcelable
