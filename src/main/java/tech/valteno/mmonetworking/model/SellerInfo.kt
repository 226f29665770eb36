/*
 * Holds one seller record, decoded from JSON by Moshi and passed between Android components as a
 * Parcelable. Moshi's generated adapter maps each snake_case key to its camelCase property. The
 * same instance can then be written into a Parcel unchanged.
 */
package tech.valteno.mmonetworking.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize
import org.threeten.bp.ZoneOffset
import org.threeten.bp.ZonedDateTime

/**
 * Keys missing from the JSON take the Kotlin defaults. For {"entity_id": 7}, entityId is 7, every
 * string is empty, and both timestamps are set to the moment of decoding in UTC. A JSON null for
 * any of these non-null fields makes the generated adapter throw instead. Moshi has no built-in
 * ZonedDateTime adapter, so the Moshi instance used must supply one.
 */
@Parcelize
@JsonClass(generateAdapter = true)
data class SellerInfo(
    @Json(name = "entity_id")
    val entityId: Int = 0,
    @Json(name = "name")
    val name: String = "",
    @Json(name = "mirakl_seller_id")
    val miraklSellerId: String = "",
    @Json(name = "created_at")
    val createdAt: ZonedDateTime = ZonedDateTime.now(ZoneOffset.UTC),
    @Json(name = "updated_at")
    val updatedAt: ZonedDateTime = ZonedDateTime.now(ZoneOffset.UTC),
    @Json(name = "delivery_type")
    val deliveryType: String = "",
    @Json(name = "marketplace_type")
    val marketplaceType: String = "",
     @Json(name = "carrier")
    val carrier: String = "",
        @Json(name = "mobile_phone_number")
    val mobilePhoneNumber: String = "",
        @Json(name = "billing_address")
    val billingAddress: String = "",
        @Json(name = "insurance")
    val insurance: String = "",
        @Json(name = "contact_information_city")
    val contactInformationCity: String = "",
        @Json(name = "contact_information_civility")
    val contactInformationCivility: String = "",
        @Json(name = "contact_information_country")
    val contactInformationCountry: String = "",
        @Json(name = "contact_information_email")
    val contactInformationEmail: String = "",
        @Json(name = "contact_information_firstname")
    val contactInformationFirstname: String = "",
        @Json(name = "contact_information_lastname")
    val contactInformationLastname: String = "",
        @Json(name = "contact_information_phone")
    val contactInformationPhone: String = "",
        @Json(name = "contact_information_state")
    val contactInformationState: String = "",
        @Json(name = "contact_information_street1")
    val contactInformationStreet1: String = "",
        @Json(name = "contact_information_street2")
    val contactInformationStreet2: String = "",
        @Json(name = "contact_information_zip_code")
    val contactInformationZipCode: String = "",
        @Json(name = "bdonboard")
    val bdonboard: String = ""
) :
    Parcelable
