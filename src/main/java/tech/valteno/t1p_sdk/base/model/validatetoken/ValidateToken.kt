package tech.valteno.t1p_sdk.base.model.validatetoken

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize

/**
 * Whether an access token is still valid; a missing answer counts as not valid.
 */
@Parcelize
@JsonClass(generateAdapter = true)
data class ValidateToken(
    @Json(name = "active") val active: Boolean = false
) : Parcelable
