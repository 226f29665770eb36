package tech.valteno.mmonetworking.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize

/**
 * Read and written by PaymentJsonAdapter; every property has a default, so any JSON key may be absent.
 */
@JsonClass(generateAdapter = true)
@Parcelize
data class Payment(
    @Json(name = "echeck_bank_name")
    val echeckBankName: String = "",
    @Json(name = "amount_paid")
    val amountPaid: Double = 0.0,
    @Json(name = "cc_trans_id")
    val ccTransId: String = "",
    @Json(name = "cc_ss_start_month")
    val ccSsStartMonth: String = "",
    @Json(name = "account_status")
    val accountStatus: String = "",
    @Json(name = "amount_ordered")
    val amountOrdered: Double = 0.0,
    @Json(name = "amount_canceled")
    val amountCanceled: Double = 0.0,
    @Json(name = "address_status")
    val addressStatus: String = "",
    @Json(name = "cc_exp_year")
    val ccExpYear: String = "",
    @Json(name = "base_amount_authorized")
    val baseAmountAuthorized: Double = 0.0,
    @Json(name = "cc_debug_response_serialized")
    val ccDebugResponseSerialized: String = "",
    @Json(name = "cc_owner")
    val ccOwner: String = "",
    @Json(name = "base_amount_refunded_online")
    val baseAmountRefundedOnline: Double = 0.0,
    @Json(name = "protection_eligibility")
    val protectionEligibility: String = "",
    @Json(name = "base_shipping_refunded")
    val baseShippingRefunded: Double = 0.0,
    @Json(name = "cc_approval")
    val ccApproval: String = "",
    @Json(name = "method")
    val method: String = "",
    @Json(name = "cc_debug_response_body")
    val ccDebugResponseBody: String = "",
    @Json(name = "entity_id")
    val entityId: Int = 0,
    @Json(name = "echeck_account_name")
    val echeckAccountName: String = "",
    @Json(name = "base_shipping_amount")
    val baseShippingAmount: Double = 0.0,
    @Json(name = "additional_data")
    val additionalData: String = "",
    @Json(name = "anet_trans_method")
    val anetTransMethod: String = "",
    @Json(name = "cc_avs_status")
    val ccAvsStatus: String = "",
    @Json(name = "base_amount_refunded")
    val baseAmountRefunded: Double = 0.0,
    @Json(name = "parent_id")
    val parentId: Int = 0,
    @Json(name = "cc_cid_status")
    val ccCidStatus: String = "",
    @Json(name = "base_amount_paid_online")
    val baseAmountPaidOnline: Double = 0.0,
    @Json(name = "cc_number_enc")
    val ccNumberEnc: String = "",
    @Json(name = "cc_exp_month")
    val ccExpMonth: String = "",
    @Json(name = "shipping_refunded")
    val shippingRefunded: Double = 0.0,
    @Json(name = "cc_secure_verify")
    val ccSecureVerify: String = "",
    @Json(name = "echeck_routing_number")
    val echeckRoutingNumber: String = "",
    @Json(name = "shipping_captured")
    val shippingCaptured: Double = 0.0,
    @Json(name = "cc_ss_start_year")
    val ccSsStartYear: String = "",
    @Json(name = "last_trans_id")
    val lastTransId: String = "",
    @Json(name = "amount_authorized")
    val amountAuthorized: Double = 0.0,
    @Json(name = "amount_refunded")
    val amountRefunded: Double = 0.0,
    @Json(name = "cc_type")
    val ccType: String = "",
    @Json(name = "po_number")
    val poNumber: String = "",
    @Json(name = "cc_ss_issue")
    val ccSsIssue: String = "",
    @Json(name = "quote_payment_id")
    val quotePaymentId: Int = 0,
    @Json(name = "base_shipping_captured")
    val baseShippingCaptured: Double = 0.0,
    @Json(name = "base_amount_ordered")
    val baseAmountOrdered: Double = 0.0,
    @Json(name = "echeck_type")
    val echeckType: String = "",
    @Json(name = "echeck_account_type")
    val echeckAccountType: String = "",
    @Json(name = "cc_debug_request_body")
    val ccDebugRequestBody: String = "",
    @Json(name = "cc_last4")
    val ccLast4: String = "",
    @Json(name = "cc_status_description")
    val ccStatusDescription: String = "",
    @Json(name = "extension_attributes")
    val extensionAttributes: PaymentExtensionAttributes = PaymentExtensionAttributes(),
    @Json(name = "base_amount_canceled")
    val baseAmountCanceled: Double = 0.0,
    @Json(name = "base_amount_paid")
    val baseAmountPaid: Double = 0.0,
    @Json(name = "shipping_amount")
    val shippingAmount: Double = 0.0,
    @Json(name = "additional_information")
    val additionalInformation: List<String> = emptyList(),
    @Json(name = "cc_status")
    val ccStatus: String = ""
) : Parcelable
