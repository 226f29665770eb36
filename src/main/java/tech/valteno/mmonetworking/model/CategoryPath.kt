/*
 * Holds a category's numeric id, level and parent id plus its name, mapped from snake_case JSON
 * keys, with zero and empty-string defaults.
 */
package tech.valteno.mmonetworking.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class CategoryPath(
        @Json(name = "category_id") val categoryId: Int = 0,
        @Json(name = "level") val level: Int = 0,
        @Json(name = "parent_id") val parentId: Int = 0,
        @Json(name = "name") val name: String = ""
) : Parcelable
