/*
 * Declares the vault payment token model that Moshi reads and writes through the adapter below,
 * and that Android can pass inside a Parcel. Every property has a default, so a key missing from
 * the JSON becomes an empty string, false, zero, or the current UTC time for createdAt.
 */
package tech.valteno.mmonetworking.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize
import org.threeten.bp.ZoneOffset
import org.threeten.bp.ZonedDateTime

@JsonClass(generateAdapter = true)
@Parcelize
data class PaymentVaultPaymentToken(
        @Json(name = "expires_at") val expiresAt: String = "",
        @Json(name = "is_active") val isActive: Boolean = false,
        @Json(name = "is_visible") val isVisible: Boolean = false,
        @Json(name = "payment_method_code") val paymentMethodCode: String = "",
        @Json(name = "gateway_token") val gatewayToken: String = "",
        @Json(name = "created_at") val createdAt: ZonedDateTime = ZonedDateTime.now(ZoneOffset.UTC),
        @Json(name = "token_details") val tokenDetails: String = "",
        @Json(name = "entity_id") val entityId: Int = 0,
        @Json(name = "customer_id") val customerId: Int = 0,
        @Json(name = "type") val type: String = "",
        @Json(name = "public_hash") val publicHash: String = ""
) : Parcelable
