package tech.valteno.paymentnetworking.model.response

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize
import org.threeten.bp.ZonedDateTime

/**
 * Offline payment code details
 * @property barcodeImage the payment barcode image
 * @property barcodeValue the payment barcode value
 * @property currencyCode currency code of the amount
 * @property merchantName merchant name
 * @property orderId order identifier
 * @property paymentExpiry when the payment code expires
 * @property qrCodeImage the payment QR code image
 */

@JsonClass(generateAdapter = true)
@Parcelize
data class OfflinePaymentDetail (
    @Json(name = "agentpaymentCode") val agentpaymentCode: String = "",
    @Json(name = "amount") val amount: Double = 0.0,
    @Json(name = "amountString") val amountString: String = "",
    @Json(name = "barcodeImage") val barcodeImage: String = "",
    @Json(name = "barcodeValue") val barcodeValue: String = "",
    @Json(name = "currencyCode") val currencyCode: String = "",
    @Json(name = "instructionUrl") val instructionUrl: String = "",
    @Json(name = "merchantName") val merchantName: String = "",
    @Json(name = "orderId") val orderId: String = "",
    @Json(name = "paymentCode") val paymentCode: String = "",
    @Json(name = "paymentExpiry") val paymentExpiry: ZonedDateTime = ZonedDateTime.now(),
    @Json(name = "qrCodeImage") val qrCodeImage: String = "",
    @Json(name = "referenceCode") val referenceCode: String = "",
) : Parcelable
