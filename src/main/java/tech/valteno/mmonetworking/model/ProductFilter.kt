/*
 * Holds a product filter's name, attribute code and item list; the Kotlin defaults are empty
 * strings and an empty list, and instances are Parcelable.
 */
package tech.valteno.mmonetworking.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class ProductFilter(
    @Json(name = "name")
    val name: String = "",
    @Json(name = "items")
    val items: List<ProductFilterItem> = emptyList(),
    @Json(name = "attribute_code")
    val attributeCode: String = ""
): Parcelable
