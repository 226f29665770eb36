/*
 * A Parcelable payment record with one field per key of the payment JSON, which Moshi reads and
 * writes through a generated adapter using the names in the Json annotations. Every field has a
 * default: empty strings, zero amounts and ids, an empty list and a fresh
 * PaymentExtensionAttributes, so a JSON object that omits a key still builds. The companion builds
 * the same type from the networking layer's already parsed Payment, so an instance can come from
 * either source. Being Parcelable, an instance can be put in a Bundle and passed between screens.
 */
package tech.valteno.tops.checkout.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize
import tech.valteno.mmonetworking.interfaces.Mappable
import tech.valteno.mmonetworking.model.Payment
import tech.valteno.mmonetworking.model.PaymentExtensionAttributes

/**
 * The payment of an order as the app keeps it: the commerce API's payment fields, with empty
 * defaults for what the order does not carry.
 */
@Parcelize
@JsonClass(generateAdapter = true)
data class TopsPayment(
    @Json(name = "echeckBankName") val echeckBankName: String = "",
    @Json(name = "amountPaid") val amountPaid: Double = 0.0,
    @Json(name = "ccTransId") val ccTransId: String = "",
    @Json(name = "ccSsStartMonth") val ccSsStartMonth: String = "",
    @Json(name = "accountStatus") val accountStatus: String = "",
    @Json(name = "amountOrdered") val amountOrdered: Double = 0.0,
    @Json(name = "amountCanceled") val amountCanceled: Double = 0.0,
    @Json(name = "addressStatus") val addressStatus: String = "",
    @Json(name = "ccExpYear") val ccExpYear: String = "",
    @Json(name = "baseAmountAuthorized") val baseAmountAuthorized: Double = 0.0,
    @Json(name = "ccDebugResponseSerialized") val ccDebugResponseSerialized: String = "",
    @Json(name = "ccOwner") val ccOwner: String = "",
    @Json(name = "baseAmountRefundedOnline") val baseAmountRefundedOnline: Double = 0.0,
    @Json(name = "protectionEligibility") val protectionEligibility: String = "",
    @Json(name = "baseShippingRefunded") val baseShippingRefunded: Double = 0.0,
    @Json(name = "ccApproval") val ccApproval: String = "",
    @Json(name = "method") val method: String = "",
    @Json(name = "ccDebugResponseBody") val ccDebugResponseBody: String = "",
    @Json(name = "entityId") val entityId: Int = 0,
    @Json(name = "echeckAccountName") val echeckAccountName: String = "",
    @Json(name = "baseShippingAmount") val baseShippingAmount: Double = 0.0,
    @Json(name = "additionalData") val additionalData: String = "",
    @Json(name = "anetTransMethod") val anetTransMethod: String = "",
    @Json(name = "ccAvsStatus") val ccAvsStatus: String = "",
    @Json(name = "baseAmountRefunded") val baseAmountRefunded: Double = 0.0,
    @Json(name = "parentId") val parentId: Int = 0,
    @Json(name = "ccCidStatus") val ccCidStatus: String = "",
    @Json(name = "baseAmountPaidOnline") val baseAmountPaidOnline: Double = 0.0,
    @Json(name = "ccNumberEnc") val ccNumberEnc: String = "",
    @Json(name = "ccExpMonth") val ccExpMonth: String = "",
    @Json(name = "shippingRefunded") val shippingRefunded: Double = 0.0,
    @Json(name = "ccSecureVerify") val ccSecureVerify: String = "",
    @Json(name = "echeckRoutingNumber") val echeckRoutingNumber: String = "",
    @Json(name = "shippingCaptured") val shippingCaptured: Double = 0.0,
    @Json(name = "ccSsStartYear") val ccSsStartYear: String = "",
    @Json(name = "lastTransId") val lastTransId: String = "",
    @Json(name = "amountAuthorized") val amountAuthorized: Double = 0.0,
    @Json(name = "amountRefunded") val amountRefunded: Double = 0.0,
    @Json(name = "ccType") val ccType: String = "",
    @Json(name = "poNumber") val poNumber: String = "",
    @Json(name = "ccSsIssue") val ccSsIssue: String = "",
    @Json(name = "quotePaymentId") val quotePaymentId: Int = 0,
    @Json(name = "baseShippingCaptured") val baseShippingCaptured: Double = 0.0,
    @Json(name = "baseAmountOrdered") val baseAmountOrdered: Double = 0.0,
    @Json(name = "echeckType") val echeckType: String = "",
    @Json(name = "echeckAccountType") val echeckAccountType: String = "",
    @Json(name = "ccDebugRequestBody") val ccDebugRequestBody: String = "",
    @Json(name = "ccLast4") val ccLast4: String = "",
    @Json(name = "ccStatusDescription") val ccStatusDescription: String = "",
    @Json(name = "extensionAttributes") val extensionAttributes: PaymentExtensionAttributes = PaymentExtensionAttributes(),
    @Json(name = "baseAmountCanceled") val baseAmountCanceled: Double = 0.0,
    @Json(name = "baseAmountPaid") val baseAmountPaid: Double = 0.0,
    @Json(name = "shippingAmount") val shippingAmount: Double = 0.0,
    @Json(name = "additionalInformation") val additionalInformation: List<String> = emptyList(),
    @Json(name = "ccStatus") val ccStatus: String = ""
) : Parcelable {

    // Because the companion object implements Mappable of Payment to TopsPayment, createFrom can
    // be called on the class name, as TopsPayment.createFrom(payment). The companion itself can
    // also be passed as a value wherever a Mappable with those type parameters is taken.
    companion object : Mappable<Payment, TopsPayment> {
        /**
         * with(origin) makes the Payment the receiver, so each right-hand name below reads the
         * same-named property of origin, while each left-hand name picks the constructor
         * parameter. Because every argument is named, the order here need not match the
         * constructor. A field added to both classes must also be added here, or it keeps its
         * default when built through this mapping.
         */
        override fun createFrom(origin: Payment): TopsPayment = with(origin) {
            // Every constructor parameter is given a value here, so none of the declared defaults
            // apply on this path; they matter only for JSON reads and direct construction. Values
            // are passed through unchanged, with no rounding, trimming or conversion: for example
            // amountPaid 250.5 on the Payment gives amountPaid 250.5 here.
            TopsPayment(
                echeckBankName = echeckBankName,
                amountPaid = amountPaid,
                ccTransId = ccTransId,
                ccSsStartMonth = ccSsStartMonth,
                accountStatus = accountStatus,
                amountOrdered = amountOrdered,
                amountCanceled = amountCanceled,
                addressStatus = addressStatus,
                ccExpYear = ccExpYear,
                baseAmountAuthorized = baseAmountAuthorized,
                ccDebugResponseSerialized = ccDebugResponseSerialized,
                ccOwner = ccOwner,
                baseAmountRefundedOnline = baseAmountRefundedOnline,
                protectionEligibility = protectionEligibility,
                baseShippingRefunded = baseShippingRefunded,
                ccApproval = ccApproval,
                method = method,
                ccDebugResponseBody = ccDebugResponseBody,
                entityId = entityId,
                echeckAccountName = echeckAccountName,
                baseShippingAmount = baseShippingAmount,
                additionalData = additionalData,
                anetTransMethod = anetTransMethod,
                ccAvsStatus = ccAvsStatus,
                baseAmountRefunded = baseAmountRefunded,
                parentId = parentId,
                ccCidStatus = ccCidStatus,
                baseAmountPaidOnline = baseAmountPaidOnline,
                ccNumberEnc = ccNumberEnc,
                ccExpMonth = ccExpMonth,
                shippingRefunded = shippingRefunded,
                ccSecureVerify = ccSecureVerify,
                echeckRoutingNumber = echeckRoutingNumber,
                shippingCaptured = shippingCaptured,
                ccSsStartYear = ccSsStartYear,
                lastTransId = lastTransId,
                amountAuthorized = amountAuthorized,
                amountRefunded = amountRefunded,
                ccType = ccType,
                poNumber = poNumber,
                ccSsIssue = ccSsIssue,
                quotePaymentId = quotePaymentId,
                baseShippingCaptured = baseShippingCaptured,
                baseAmountOrdered = baseAmountOrdered,
                echeckType = echeckType,
                echeckAccountType = echeckAccountType,
                ccDebugRequestBody = ccDebugRequestBody,
                ccLast4 = ccLast4,
                ccStatusDescription = ccStatusDescription,
                extensionAttributes = extensionAttributes,
                baseAmountCanceled = baseAmountCanceled,
                baseAmountPaid = baseAmountPaid,
                shippingAmount = shippingAmount,
                additionalInformation = additionalInformation,
                ccStatus = ccStatus
            )
        }
    }
}
