/*
 * Holds one transaction returned by redemption verification, with product details, a status code,
 * redeemed points and its vouchers, mapped to JSON keys of the same names.
 */
package tech.valteno.t1p_sdk.base.model.redemption_verify.response

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize

/**
 * Every property is non-null, so JSON that omits a key or sends null for it fails to parse.
 */
@JsonClass(generateAdapter = true)
@Parcelize
data class RedemptionVerifyTransactionsResponse(
    @Json(name = "transactionNo") val transactionNo: String,
    @Json(name = "productName") val productName: String,
    @Json(name = "productSKU") val productSKU: String,
    @Json(name = "productBarcode") val productBarcode: String,
    @Json(name = "transactionStatus") val transactionStatus: Int,
    @Json(name = "redeemPoint") val redeemPoint: Int,
    @Json(name = "vouchers") val vouchers: List<RedemptionVerifyVouchersResponse>
) : Parcelable
