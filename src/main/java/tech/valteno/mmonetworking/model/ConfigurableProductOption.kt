/*
 * Holds one configurable product option read from JSON through a generated Moshi adapter. Every
 * field has a default, so keys missing from the JSON still produce an instance, and the object can
 * be passed between Android components as a Parcelable.
 */
package tech.valteno.mmonetworking.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class ConfigurableProductOption(
    @Json(name = "attribute_id")
    val attributeId: String = "",
    @Json(name = "values")
    val values: List<ConfigurableProductOptionValue> = listOf(),
    @Json(name = "product_id")
    val productId: Int = 0,
    @Json(name = "id")
    val id: Int = 0,
    @Json(name = "label")
    val label: String = "",
    @Json(name = "position")
    val position: Int = 0
) : Parcelable
