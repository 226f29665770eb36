/*
 * Holds one wrapping id from JSON key wrapping_id, defaulting to 0 when absent, and is parcelable.
 */
package tech.valteno.mmonetworking.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class GiftMessageExtensionAttributes(
        @Json(name = "wrapping_id") val wrappingId: Int = 0
) : Parcelable
