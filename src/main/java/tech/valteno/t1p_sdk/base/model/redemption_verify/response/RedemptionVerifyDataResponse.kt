/*
 * Carries a redemption receipt number and its transactions, read from JSON by Moshi and passed as
 * a Parcelable; both fields fall back to empty values when absent.
 */
package tech.valteno.t1p_sdk.base.model.redemption_verify.response

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class RedemptionVerifyDataResponse(
    @Json(name = "siebelRedeemReceiptNo")
    val siebelRedeemReceiptNo: String = "",
    @Json(name = "transactions")
    val transactions: List<RedemptionVerifyTransactionsResponse> = listOf()
): Parcelable
