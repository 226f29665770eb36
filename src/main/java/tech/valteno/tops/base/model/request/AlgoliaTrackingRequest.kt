/*
 * Wraps a list of tracking entities as the "events" JSON array, so Moshi can serialize it and
 * Android components can pass it as a Parcelable.
 */
package tech.valteno.tops.base.model.request

import android.os.Parcelable

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import kotlinx.android.parcel.Parcelize

import tech.valteno.tops.base.model.AlgoliaTrackingEntity

@Parcelize
@JsonClass(generateAdapter = true)
data class AlgoliaTrackingRequest(
    @Json(name = "events")
    val events: List<AlgoliaTrackingEntity>
) : Parcelable
