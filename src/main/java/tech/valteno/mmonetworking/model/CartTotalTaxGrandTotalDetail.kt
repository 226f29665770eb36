/*
 * Holds one grand-total tax detail, made of an amount, a group id and a list of rates, each with a
 * default when absent; Moshi generates its JSON adapter and Parcelize makes it Parcelable.
 */
package tech.valteno.mmonetworking.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class CartTotalTaxGrandTotalDetail (
    @Json(name = "amount")
    val amount: Double = 0.0,
	@Json(name = "group_id")
    val groupId: Int = 0,
	@Json(name = "rates")
    val rates: List<CartTotalTaxGrandTotalDetailRateItem> = listOf()
): Parcelable
