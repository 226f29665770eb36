package tech.valteno.t1p_sdk.sign_up.model.initiate.response

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize

/**
 * Whether the account was set up in advance and only needs activating.
 */
@Parcelize
@JsonClass(generateAdapter = true)
data class PreActivatedFlagData(
    @Json(name = "preactivatedFlag") val preActivatedFlag: Boolean
) : Parcelable
