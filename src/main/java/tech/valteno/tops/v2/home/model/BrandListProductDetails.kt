/*
 * Carries a brand title and logo URL, mapped from JSON keys brandTitle and brandLogoUrl, and is
 * Parcelable.
 */
package tech.valteno.tops.v2.home.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize
import android.os.Parcelable

@Parcelize
@JsonClass(generateAdapter = true)
data class BrandListProductDetails(
    @Json(name = "brandTitle")
    val productName: String = "",
    @Json(name = "brandLogoUrl")
    val productLogoUrl: String = ""
) : Parcelable
