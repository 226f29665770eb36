/*
 * Holds one negotiable quote as it arrives in JSON, with a Moshi-generated adapter mapping each
 * snake_case key named in the @Json annotations onto a Kotlin property. The same object can then
 * be passed through an Android Parcel. Every property has a default, so the generated adapter
 * leaves an absent key as an empty string, zero or false.
 */
package tech.valteno.mmonetworking.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize

/**
 * Parcelize builds the parcel code from the primary-constructor properties only, so a field added
 * to this quote must be a constructor parameter. Otherwise it is neither parcelled nor filled by
 * the JSON adapter.
 */
@Parcelize
@JsonClass(generateAdapter = true)
data class NegotiableQuote(
    @Json(name = "quote_name")
    val quoteName : String="",
	@Json(name = "base_negotiated_total_price")
    val baseNegotiatedTotalPrice : Int=0,
	@Json(name = "shipping_price")
    val shippingPrice : Int=0,
	@Json(name = "has_unconfirmed_changes")
    val hasUnconfirmedChanges : Boolean=false,
	@Json(name = "is_customer_price_changed")
    val isCustomerPriceChanged : Boolean=false,
	@Json(name = "email_notification_status")
    val emailNotificationStatus : Int=0,
	@Json(name = "negotiated_price_value")
    val negotiatedPriceValue : Int=0,
	@Json(name = "creator_type")
    val creatorType : Int=0,
	@Json(name = "negotiated_price_type")
    val negotiatedPriceType : Int=0,
	@Json(name = "quote_id")
    val quoteId : Int=0,
	@Json(name = "is_shipping_tax_changed")
    val isShippingTaxChanged : Boolean=false,
	@Json(name = "deleted_sku")
    val deletedSku : String="",
	@Json(name = "is_address_draft")
    val isAddressDraft : Boolean=false,
	@Json(name = "base_original_total_price")
    val baseOriginalTotalPrice : Int=0,
	@Json(name = "applied_rule_ids")
    val appliedRuleIds : String="",
	@Json(name = "expiration_period")
    val expirationPeriod : String="",
	@Json(name = "creator_id")
    val creatorId : Int=0,
	@Json(name = "original_total_price")
    val originalTotalPrice : Int=0,
	@Json(name = "is_regular_quote")
    val isRegularQuote : Boolean=false,
	@Json(name = "notifications")
    val notifications : Int=0,
	@Json(name = "status")
    val status : String="",
	@Json(name = "negotiated_total_price")
    val negotiatedTotalPrice : Int=0
):Parcelable
