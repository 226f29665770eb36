/*
 * Holds promotions and can fill their products with matching cart items.
 */
package tech.valteno.tops.detail.model

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize
import tech.valteno.tops.cart.TopsCartTotal

@JsonClass(generateAdapter = true) @Parcelize
data class TopsPromotionSection(val promotionList: List<TopsPromotion> = emptyList()) : Parcelable {

  /**
   * Returns this unchanged for a null total. Otherwise it rebuilds every promotion's products,
   * setting each topsCartTotalItem to the first cart item with the same sku, or to null when none
   * matches.
   */
  fun mapCartItem(topsCartTotal: TopsCartTotal?): TopsPromotionSection = topsCartTotal?.let {
      this.copy(promotionList = promotionList.map { promotion ->
        promotion.copy(promotionProduct = promotion.promotionProduct.map { product ->
            product.copy(topsCartTotalItem = topsCartTotal.items.firstOrNull { item ->
            item.sku == product.topsProduct.sku })
          })
      })
    } ?: this
}
