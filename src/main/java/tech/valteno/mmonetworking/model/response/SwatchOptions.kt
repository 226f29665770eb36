/*
 * Holds one swatch option as four strings (label, value, swatch, swatch type), each defaulting to
 * empty when its JSON key is absent; SwatchOptionsJsonAdapter converts it.
 */
package tech.valteno.mmonetworking.model.response

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class SwatchOptions(
    @Json(name = "label")
    val label: String = "",

    @Json(name = "value")
    val value: String = "",

    @Json(name = "swatch")
    val swatch: String = "",

    @Json(name = "swatch_type")
    val swatchType: String = ""
) : Parcelable
