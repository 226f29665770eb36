/*
 * Holds the extra attributes of a checkout payment method. Moshi reads and writes them under the
 * snake_case JSON keys, and Android can pass them between components as a Parcelable. Every
 * constructor parameter has a default, so a missing key falls back to an empty string, false, 0
 * or, for needCallBack, -1.
 */
package tech.valteno.mmonetworking.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.IgnoredOnParcel
import kotlinx.android.parcel.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class CheckoutPaymentMethodExtensionAttributes(
    @Json(name = "encrypted_card_info")
    val encryptedCardInfo: String = "",
    @Json(name = "customer_email")
    val customerEmail: String = "",
    @Json(name = "customer_name")
    val customerName: String = "",
    @Json(name = "customer_phone")
    val customerPhone: String = "",
    @Json(name = "store_card")
    val shouldStoreCard: Boolean = false,
    @Json(name = "store_card_id")
    val storeCardId: String = "",
    @Json(name = "installmentplan_id")
    val installmentPlanId: String = "",
    @Json(name = "apm_agent_code")
    val agentCode: String = "",
    @Json(name = "apm_channel_code")
    val channelCode: String = "",
    @Json(name = "payment_option")
    val paymentOption: String = "",
    @Json(name = "promotion_id")
    val promotionId: String = "",
    @Json(name = "t1c_earn_card_number")
    val t1cEarnCardNumber: String = "",
    @Json(name = "ofm_po_no")
    val poNumber: String = "",
    @Json(name = "ofm_po_filename")
    val poFileName: String = "",
    @Json(name = "company_id")
    val companyId: Int = 0,
    @Json(name = "ofm_need_callback")
    val needCallBack: Int = -1,
    @Json(name = "request_tax_invoice")
    val requestTaxInvoice: Boolean = false,
    @Json(name = "order_guest_owner")
    val orderGuestOwner: String = "",
    @Json(name = "card_code")
    val cardCode: String = "",
    @Json(name = "affiliate")
    val affiliate: Affiliate = Affiliate()
) : Parcelable {
    /**
     * This value is derived from shouldStoreCard on each read and has no backing field, so there
     * is nothing to parcel. For example, true yields "Y" and false yields "N".
     */
    @IgnoredOnParcel
    val storeCardValue: String get() = if (shouldStoreCard) "Y" else "N"
}
