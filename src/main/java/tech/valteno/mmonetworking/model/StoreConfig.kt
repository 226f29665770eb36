/*
 * Holds one store's configuration, read from JSON by a Moshi-generated adapter and passed between
 * Android components as a Parcelable through @Parcelize. Each property is bound to a snake_case
 * key by @Json, and every property has a default, so a key missing from the JSON yields an empty
 * string, zero or a default-built nested object instead of a parse failure.
 */
package tech.valteno.mmonetworking.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize

/**
 * The JSON keys decide the mapping, not the property names: shippingMethodConfig is filled from
 * "shipping_method_title" and locationLastUpdatedAt from "locations_last_updated_at". That
 * timestamp and all URLs stay raw strings, with no parsing here. An explicit JSON null for any of
 * these non-null properties makes the generated adapter throw.
 */
@JsonClass(generateAdapter = true)
@Parcelize
data class StoreConfig(
    @Json(name = "secure_base_link_url")
    val secureBaseLinkUrl: String = "",
    @Json(name = "code")
    val code: String = "",
    @Json(name = "selected_store")
    val selectedStore: String = "",
    @Json(name = "cluster_name")
    val clusterName: String = "",
    @Json(name = "secure_base_static_url")
    val secureBaseStaticUrl: String = "",
    @Json(name = "secure_base_media_url")
    val secureBaseMediaUrl: String = "",
    @Json(name = "secure_base_url")
    val secureBaseUrl: String = "",
    @Json(name = "timezone")
    val timezone: String = "",
    @Json(name = "base_static_url")
    val baseStaticUrl: String = "",
    @Json(name = "base_url")
    val baseUrl: String = "",
    @Json(name = "base_media_url")
    val baseMediaUrl: String = "",
    @Json(name = "locale")
    val locale: String = "",
    @Json(name = "default_display_currency_code")
    val defaultDisplayCurrencyCode: String = "",
    @Json(name = "weight_unit")
    val weightUnit: String = "",
    @Json(name = "id")
    val id: Int = 0,
    @Json(name = "website_id")
    val websiteId: Int = 0,
    @Json(name = "base_currency_code")
    val baseCurrencyCode: String = "",
    @Json(name = "base_link_url")
    val baseLinkUrl: String = "",
    @Json(name = "extension_attributes")
    val extensionAttributes: StoreConfigExtensionAttributes = StoreConfigExtensionAttributes(),
    @Json(name = "retailer_id")
    val retailerId: Int = 0,
    @Json(name = "locations_last_updated_at")
    val locationLastUpdatedAt: String = "",
    @Json(name = "shipping_method_title")
    val shippingMethodConfig: ShippingMethodConfig = ShippingMethodConfig(),
) : Parcelable
