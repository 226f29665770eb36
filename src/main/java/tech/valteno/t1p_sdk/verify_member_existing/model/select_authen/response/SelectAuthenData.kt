/*
 * Wraps the response's authentication list, a non-null List<String> read from the "authentication"
 * key, and is Parcelable so it can travel inside a parcelled SelectAuthen.
 */
package tech.valteno.t1p_sdk.verify_member_existing.model.select_authen.response

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class SelectAuthenData(
    @Json(name = "authentication") val authentication: List<String>
) : Parcelable
