/*
 * Holds a store's configuration as read from JSON. Moshi maps each snake_case key to its property
 * through a generated adapter, and Parcelize lets the same object travel between Android
 * components in a Parcel.
 */
package tech.valteno.mmonetworking.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize

/**
 * Every property has a default of an empty string or zero, so a missing key yields that default.
 * The types are non-null, so an explicit JSON null makes parsing fail instead.
 */
@JsonClass(generateAdapter = true)
@Parcelize
data class StoreConfigSimple(
    @Json(name = "secure_base_link_url") val secureBaseLinkUrl: String = "",
    @Json(name = "code") val code: String = "",
    @Json(name = "secure_base_static_url") val secureBaseStaticUrl: String = "",
    @Json(name = "secure_base_media_url") val secureBaseMediaUrl: String = "",
    @Json(name = "secure_base_url") val secureBaseUrl: String = "",
    @Json(name = "timezone") val timezone: String = "",
    @Json(name = "base_static_url") val baseStaticUrl: String = "",
    @Json(name = "base_url") val baseUrl: String = "",
    @Json(name = "base_media_url") val baseMediaUrl: String = "",
    @Json(name = "locale") val locale: String = "",
    @Json(name = "default_display_currency_code") val defaultDisplayCurrencyCode: String = "",
    @Json(name = "weight_unit") val weightUnit: String = "",
    @Json(name = "id") val id: Int = 0,
    @Json(name = "website_id") val websiteId: Int = 0,
    @Json(name = "base_currency_code") val baseCurrencyCode: String = "",
    @Json(name = "base_link_url") val baseLinkUrl: String = ""
): Parcelable
