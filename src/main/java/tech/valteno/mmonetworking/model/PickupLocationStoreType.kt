/*
 * Store-type model whose properties all have defaults, with a Moshi-generated adapter and
 * Parcelable support from Parcelize.
 */
package tech.valteno.mmonetworking.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class PickupLocationStoreType(
        @Json(name = "id") val id: Int = 0,
        @Json(name = "name") val name: String = "",
        @Json(name = "description") val description: String = ""
) : Parcelable
