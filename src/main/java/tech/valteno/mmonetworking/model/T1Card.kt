/*
 * Parcelable card record whose properties all default to empty or zero, so the generated JSON
 * adapter can fill any key a response omits.
 */
package tech.valteno.mmonetworking.model

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class T1Card(
    val cardType: String = "",
    val cardNo: String = "",
    val parentMemberName: String = "",
    val expiryPoints: Int = 0,
    val pointsBalance: Double = 0.0,
    val authorityType: String = ""
) : Parcelable
