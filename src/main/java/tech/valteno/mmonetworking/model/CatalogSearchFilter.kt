/*
 * Search filter with a display name, attribute code, position and its selectable items. Every
 * property has a default, so JSON that omits a key still produces an object.
 */
package tech.valteno.mmonetworking.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class CatalogSearchFilter(
    @Json(name = "name")
    val name:String = "",

    @Json(name = "attribute_code")
    val attributeCode:String = "",

    @Json(name = "items")
    val items:List<CatalogSearchFilterItem> = emptyList(),

    @Json(name = "position")
    val position:Int = 0
):Parcelable
