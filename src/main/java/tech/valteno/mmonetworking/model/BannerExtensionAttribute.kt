/*
 * Holds a banner's slides for Moshi parsing and Android parceling, and an absent slides key yields
 * an empty list.
 */
package tech.valteno.mmonetworking.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class BannerExtensionAttribute(
    @Json(name = "slides") val slides: List<BannerSlide> = emptyList()
) : Parcelable
