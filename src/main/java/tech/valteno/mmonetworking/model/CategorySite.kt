/*
 * Models one category-tree node as a Parcelable data class; Moshi reads and writes it through the
 * generated CategorySiteJsonAdapter.
 */
package tech.valteno.mmonetworking.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize

/**
 * The defaults are used when the JSON omits a key.
 */
@Parcelize
@JsonClass(generateAdapter = true)
data class CategorySite(
    @Json(name = "is_active") val isActive: Boolean = false,
    @Json(name = "level") val level: Int = 0,
    @Json(name = "parent_id") val parentId: String = "",
    @Json(name = "product_count") val productCount: Int = 0,
    @Json(name = "name") val name: String = "",
    @Json(name = "id") val id: String = "",
    @Json(name = "position") val position: Int = 0,
    @Json(name = "children_data") val childrenData: List<CategorySite> = listOf()
) : Parcelable
