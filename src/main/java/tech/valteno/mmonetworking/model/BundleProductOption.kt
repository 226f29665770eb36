/*
 * Immutable bundle option model that Moshi maps from snake_case JSON keys and that can be passed
 * between Android components as a Parcelable.
 */
package tech.valteno.mmonetworking.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize

/**
 * Every parameter has a default, so a JSON object lacking any key still builds an instance:
 * missing lists become empty, missing strings become empty, and a missing type becomes "select".
 */
@JsonClass(generateAdapter = true)
@Parcelize
data class BundleProductOption(
    @Json(name = "option_id") val optionId: Int = 0,
    @Json(name = "title") val title: String = "",
    @Json(name = "required") val required: Boolean = false,
    @Json(name = "type") val type: String = "select",
    @Json(name = "position") val position: Int = 0,
    @Json(name = "sku") val sku: String = "",
    @Json(name = "product_links") val productLinks: List<ProductLink> = emptyList(),
    @Json(name = "option_uid") val optionUid: String = ""
) : Parcelable
