/*
 * Holds seven string values read from JSON under the keys named in each @Json annotation, each
 * defaulting to an empty string when its key is absent; @Parcelize makes instances Parcelable for
 * passing between Android components.
 */
package tech.valteno.mmonetworking.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class GTMData(
        @Json(name = "category_en") val category: String = "",
        @Json(name = "category_id_level_two") val categoryIdLevelTwo: String = "",
        @Json(name = "product_name_en") val productName: String = "",
        @Json(name ="brand_en") val brand: String = "",
        @Json(name = "category_name_en") val categoryName: String = "",
        @Json(name = "brand_name_en") val brandName: String = "",
        @Json(name = "category_uid") val categoryUid: String = ""
): Parcelable
