/*
 * Holds the extra attributes of one option value: display type, display value, label and product
 * ids. Moshi parses it, and Android components can pass it as a Parcelable.
 */
package tech.valteno.mmonetworking.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class ConfigurableProductOptionValueExtensionAttributes(
    @Json(name = "frontend_type") val frontendType: String = "",
    @Json(name = "frontend_value") val frontendValue: String = "",
    @Json(name = "label") val label: String = "",
    @Json(name = "products") val products: List<Int> = emptyList()
):Parcelable
