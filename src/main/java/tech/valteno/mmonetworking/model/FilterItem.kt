/*
 * Describes one filter as a field, a condition type and a value, all strings defaulting to empty,
 * readable from JSON and parcelable.
 */
package tech.valteno.mmonetworking.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class FilterItem(
    @Json(name = "field")
    val field: String = "",

    @Json(name = "condition_type")
    val conditionType: String = "",

    @Json(name = "value")
    val value: String = ""
): Parcelable
