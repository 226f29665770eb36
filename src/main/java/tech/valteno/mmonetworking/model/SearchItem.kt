/*
 * Wraps one integer id read from the JSON key id, defaulting to 0, and is Parcelable.
 */
package tech.valteno.mmonetworking.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class SearchItem(
        @Json(name = "id")
        val id: Int = 0
) : Parcelable
