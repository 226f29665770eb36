/*
 * Holds one store view record with its group and website ids, read from and written to JSON under
 * snake_case keys and passable as a Parcelable.
 */
package tech.valteno.mmonetworking.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class StoreView(
    @Json(name = "code")
    val code: String = "",
    @Json(name = "store_group_id")
    val storeGroupId: Int = 0,
    @Json(name = "name")
    val name: String = "",
    @Json(name = "id")
    val id: Int = 0,
    @Json(name = "website_id")
    val websiteId: Int = 0
):Parcelable
