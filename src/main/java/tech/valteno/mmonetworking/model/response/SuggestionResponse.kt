/*
 * Holds a suggestion payload of products, categories and product attributes that
 * SuggestionResponseJsonAdapter reads and writes as JSON and that can be passed as a Parcelable.
 * Each list defaults to empty when its JSON key is absent.
 */
package tech.valteno.mmonetworking.model.response

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize
import tech.valteno.mmonetworking.model.SuggestionAttribute
import tech.valteno.mmonetworking.model.SuggestionCategory
import tech.valteno.mmonetworking.model.SuggestionProduct

@JsonClass(generateAdapter = true)
@Parcelize
data class SuggestionResponse(
    @Json(name = "products")
    val products: List<SuggestionProduct> = emptyList(),
    @Json(name = "categories")
    val categories: List<SuggestionCategory> = emptyList(),
    @Json(name = "product_attributes")
    val attributes: List<SuggestionAttribute> = emptyList()
) : Parcelable
