/*
 * Holds a CMS block's creation and update times as plain strings, its identifier, active flag, id,
 * title and content. Every property has a default, so any JSON key may be absent, and instances
 * can be passed as a Parcelable.
 */
package tech.valteno.mmonetworking.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class CmsBlock (
    @Json(name = "creation_time")
    val creationTime: String = "",
    @Json(name = "identifier")
    val identifier: String = "",
    @Json(name = "update_time")
    val updateTime: String = "",
    @Json(name = "active")
    val active: Boolean = false,
    @Json(name = "id")
    val id: Int = 0,
    @Json(name = "title")
    val title: String = "",
    @Json(name = "content")
    val content: String = ""
): Parcelable
