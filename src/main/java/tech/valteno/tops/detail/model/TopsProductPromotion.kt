/*
 * A Parcelable, Moshi-serializable record that pairs a TopsProduct with an optional cart total
 * item and a timestamp; when no timestamp is passed, construction stamps the current UTC time.
 */
package tech.valteno.tops.detail.model

import android.os.Parcelable

import com.squareup.moshi.JsonClass

import kotlinx.android.parcel.Parcelize

import org.threeten.bp.ZoneOffset
import org.threeten.bp.ZonedDateTime

import tech.valteno.tops.cart.model.TopsCartTotalItem
import tech.valteno.tops.productlist.model.TopsProduct

@Parcelize
@JsonClass(generateAdapter = true)
data class TopsProductPromotion(
    val topsProduct: TopsProduct,
    val topsCartTotalItem: TopsCartTotalItem? = null,
    val timestamp: ZonedDateTime = ZonedDateTime.now(ZoneOffset.UTC)
) : Parcelable
