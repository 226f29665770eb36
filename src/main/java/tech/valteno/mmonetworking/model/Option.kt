/*
 * Pairs a label with a MultiTypeValue, both defaulted when absent, parcelable and converted to
 * JSON by Moshi.
 */
package tech.valteno.mmonetworking.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize
import android.os.Parcelable

@Parcelize
@JsonClass(generateAdapter = true)
data class Option(
    @Json(name = "label") val label: String = "",
    @Json(name = "value") val value: MultiTypeValue = MultiTypeValue()
) : Parcelable
