/*
 * Describes one tracking event as an immutable value that Moshi converts through a generated
 * adapter and that Android can parcel.
 */
package tech.valteno.tops.base.model

import android.os.Parcelable

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import kotlinx.android.parcel.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class AlgoliaTrackingEntity(
    @Json(name = "eventType")
    val eventType: String,

    @Json(name = "eventName")
    val eventName: String,

    @Json(name = "index")
    val index: String,

    @Json(name = "timestamp")
    val timestamp: Long,

    @Json(name = "userToken")
    val userToken: String,

    @Json(name = "filters")
    val filters: List<String>
) : Parcelable
