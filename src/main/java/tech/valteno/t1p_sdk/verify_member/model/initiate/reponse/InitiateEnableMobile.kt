/*
 * Two boolean flags bound to the JSON keys "country" and "value", each false when its key is
 * missing, and Parcelable for passing in a Parcel.
 */
package tech.valteno.t1p_sdk.verify_member.model.initiate.reponse

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class InitiateEnableMobile
(
    @Json(name = "country")
    val country: Boolean = false,

    @Json(name = "value")
    val value: Boolean = false
) : Parcelable
