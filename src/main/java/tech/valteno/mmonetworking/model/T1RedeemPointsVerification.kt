/*
 * Holds a redemption verification result from JSON. verificationId has no default and is required;
 * the other two properties default to empty strings.
 */
package tech.valteno.mmonetworking.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class T1RedeemPointsVerification(
    @Json(name = "next_process")
    val nextProcess: String? = "",

    @Json(name = "request_id")
    val requestId: String? = "",

    @Json(name = "verification_id")
    val verificationId: String
) : Parcelable
