/*
 * Pairs an integer option value with an option id, parcelable on Android and serialized under
 * snake_case JSON keys.
 */
package tech.valteno.mmonetworking.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class ConfigurableItemOption(
        @Json(name = "option_value") val optionValue: Int = 0,
        @Json(name = "option_id") val optionId: String = ""
) : Parcelable
