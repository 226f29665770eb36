/*
 * Pairs a promotion type with cart total items, empty by default, readable by Moshi through a
 * generated adapter and passable between Android components as a Parcelable.
 */
package tech.valteno.tops.detail.model

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize
import tech.valteno.tops.base.model.constant.TopsPromotionType
import tech.valteno.tops.cart.model.TopsCartTotalItem

@JsonClass(generateAdapter = true) @Parcelize
data class TopsPromotionDetailPlaceholderSection(val promotionType: TopsPromotionType, val topsCartTotalItemList: List<TopsCartTotalItem> = emptyList()) : Parcelable {
}
