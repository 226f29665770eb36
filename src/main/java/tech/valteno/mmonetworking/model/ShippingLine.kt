/*
 * Models one shipping line read from JSON under snake_case keys. Every property has a default, so
 * a missing key gives an empty value, and Parcelize makes the class Parcelable.
 */
package tech.valteno.mmonetworking.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize
import android.os.Parcelable

@JsonClass(generateAdapter = true)
@Parcelize
data class ShippingLine(
    @Json(name = "extension_attributes")
    val extensionAttributes: ShippingLineExtensionAttributes = ShippingLineExtensionAttributes(),
    @Json(name = "line_id")
    val lineId: String = "",
    @Json(name = "line_number")
    val lineNumber: Int = 0
) : Parcelable
