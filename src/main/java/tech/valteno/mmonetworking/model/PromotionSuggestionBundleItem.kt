/*
 * Carries one product SKU read from the JSON key "sku", with a default when absent; parcelable.
 */
package tech.valteno.mmonetworking.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class PromotionSuggestionBundleItem (

    @Json(name = "sku")
    val sku: String = ""

) : Parcelable
