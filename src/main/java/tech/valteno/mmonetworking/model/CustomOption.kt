/*
 * Holds one option's option_value and option_id strings plus its extension_attributes object, each
 * falling back to a default when its JSON key is missing; parcelable for Android.
 */
package tech.valteno.mmonetworking.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class CustomOption(
    @Json(name = "option_value")
    val optionValue: String = "",
    @Json(name = "option_id")
    val optionId: String = "",
    @Json(name = "extension_attributes")
    val extensionAttributes: CustomOptionExtensionAttributes = CustomOptionExtensionAttributes()
) : Parcelable
