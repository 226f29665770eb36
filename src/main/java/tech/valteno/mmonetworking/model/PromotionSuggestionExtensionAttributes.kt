/*
 * Holds a promotion suggestion's free items and bundles, mapped from the JSON keys free_items and
 * bundles; both default to empty lists, and the class is Parcelable.
 */
package tech.valteno.mmonetworking.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class PromotionSuggestionExtensionAttributes(
    @Json(name = "free_items")
    val freeItems: List<PromotionSuggestionFreeItem> = listOf(),
    @Json(name = "bundles")
    val bundles: List<PromotionSuggestionBundle> = listOf()
) : Parcelable
