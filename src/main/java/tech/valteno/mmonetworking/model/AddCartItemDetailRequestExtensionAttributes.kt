/*
 * Carries a cart item request's selected preference, defaulting to empty when absent, as
 * JSON-mapped Parcelable data.
 */
package tech.valteno.mmonetworking.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class AddCartItemDetailRequestExtensionAttributes(
    @Json(name = "selected_preference") val selectedPreference: String = ""

) : Parcelable
