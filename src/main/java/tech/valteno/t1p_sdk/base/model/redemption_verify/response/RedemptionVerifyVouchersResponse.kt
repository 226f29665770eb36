/*
 * Describes one voucher inside a verified redemption transaction, with three required text fields
 * read from JSON keys of the same names.
 */
package tech.valteno.t1p_sdk.base.model.redemption_verify.response

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class RedemptionVerifyVouchersResponse(
    @Json(name = "voucherNo") val voucherNo: String,
    @Json(name = "voucherType") val voucherType: String,
    @Json(name = "voucherDescription") val voucherDescription: String
) : Parcelable
