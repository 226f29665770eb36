/*
 * Holds a customer's chosen store and shipping method as an immutable value that Moshi maps to
 * snake_case JSON keys through a generated adapter, and that Android can pass between components
 * as a Parcelable.
 */
package tech.valteno.mmonetworking.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize
import org.threeten.bp.ZoneOffset
import org.threeten.bp.ZonedDateTime

/**
 * Each property has a default, so JSON lacking a key still builds an object; updatedAt reads the
 * UTC clock at each construction, so two default-built instances usually differ under equals.
 */
@JsonClass(generateAdapter = true)
@Parcelize
data class CustomerShippingInformation(
    @Json(name = "current_store")
    val currentStore: String = "",

    @Json(name = "shipping_method")
    val shippingMethod: String = "",

    @Json(name = "location_id")
    val locationId: Int = 0,

    @Json(name = "client")
    val client: String = "",

    @Json(name = "customer_id")
    val customerId: Int = 0,

    @Json(name = "updated_at")
    val updatedAt: ZonedDateTime = ZonedDateTime.now(ZoneOffset.UTC),

    @Json(name = "is_express_available")
    val isExpressAvailable: Boolean = true,

    @Json(name = "is_standard_available")
    val isStandardAvailable: Boolean = true,

    @Json(name = "store_id")
    val storeId: Int = 0,

    @Json(name = "store_name")
    val storeName: String = "",

    @Json(name = "store_code")
    val storeCode: String = "",

    @Json(name = "address_id")
    val addressId: Int = 0,

    @Json(name = "distance")
    val distance: Double? = null,

    @Json(name = "cluster_image")
    val storeImage: String = ""

) : Parcelable
