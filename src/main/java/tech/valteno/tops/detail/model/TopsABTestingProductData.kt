/*
 * Carries A/B test product data that Moshi parses from JSON and that can be passed as a
 * Parcelable.
 */
package tech.valteno.tops.detail.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize

/**
 * The generated Moshi adapter keeps the defaults when keys are absent, and the list is read from
 * the JSON key "item".
 */
@Parcelize
@JsonClass(generateAdapter = true)
data class TopsABTestingProductData(
    @Json(name = "code") val code: String = "",
    @Json(name = "item") val items: List<String> = emptyList(),
) : Parcelable
