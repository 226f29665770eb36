/*
 * Holds four hierarchy fields mapped to snake_case JSON keys, with defaults of 0 or an empty
 * string; Moshi generates its adapter and @Parcelize makes it Parcelable.
 */
package tech.valteno.mmonetworking.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class CompanyHierarchy(
    @Json(name = "structure_id") val structureId: Int = 0,
    @Json(name = "entity_id") val entityId: Int = 0,
    @Json(name = "entity_type") val entityType: String = "",
    @Json(name = "structure_parent_id") val structureParentId: Int = 0
) : Parcelable
