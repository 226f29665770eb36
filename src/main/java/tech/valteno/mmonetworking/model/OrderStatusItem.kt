/*
 * Parcelable step of an order's progress, decoded by OrderStatusItemJsonAdapter; only message may
 * be null.
 */
package tech.valteno.mmonetworking.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize

/**
 * Missing keys fall back to these defaults, for example step 0.
 */
@Parcelize
@JsonClass(generateAdapter = true)
data class OrderStatusItem(
    @Json(name = "message") val message: String? = null,
    @Json(name = "state") val state: String = "",
    @Json(name = "status") val status: String = "",
    @Json(name = "step") val step: Int = 0,
    @Json(name = "title") val title: String = ""
) : Parcelable
