/*
 * Holds the swatch options read from the swatch_options JSON key, which default to an empty list,
 * and is Parcelable for Android components.
 */
package tech.valteno.mmonetworking.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize
import tech.valteno.mmonetworking.model.response.SwatchOptions

@JsonClass(generateAdapter = true)
@Parcelize
data class AttributeExtensionAttributes(
    @Json(name = "swatch_options")
    val swatchOptions: List<SwatchOptions> = emptyList()
): Parcelable
