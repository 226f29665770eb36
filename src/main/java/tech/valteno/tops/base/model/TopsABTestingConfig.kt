/*
 * Holds the A/B test group for recommended products, read from the JSON key recommend_product,
 * with an empty string as the default.
 */
package tech.valteno.tops.base.model

import android.os.Parcelable

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import kotlinx.android.parcel.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class TopsABTestingConfig(
    @Json(name = "recommend_product")
    val recommendProductGroup: String = ""
) : Parcelable
