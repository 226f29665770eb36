/*
 * Moshi-serialisable, parcelable suggestion pairing a SKU with extension attributes; missing JSON
 * keys fall back to an empty SKU and default attributes.
 */
package tech.valteno.mmonetworking.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class PromotionSuggestion(
    @Json(name = "sku")
    val sku: String = "",
    @Json(name = "extension_attributes")
    val extensionAttributes: PromotionSuggestionExtensionAttributes = PromotionSuggestionExtensionAttributes()
) : Parcelable
