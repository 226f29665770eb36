/*
 * Holds one locale's onboarding image lists, built from JSON by a Moshi generated adapter and
 * Parcelable for passing between screens; missing keys fall back to empty values.
 */
package tech.valteno.tops.base.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class TopsOnBoardingImage(
    @Json(name = "locale")
    val locale: String = "",
    @Json(name = "items")
    val images: List<String> = listOf(),
    @Json(name = "items_with_bg_image")
    val imagesWithBg: List<TopsOnBoardingImageBg> = listOf()
) : Parcelable {
    /**
     * Computed once at construction and only from imagesWithBg, so a non-empty images list still
     * counts as empty.
     */
    val isEmpty: Boolean = imagesWithBg.isEmpty()
}
