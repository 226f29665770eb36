/*
 * Parcelable state of the product detail screen: the product, promotions, cart line info and
 * totals, recommendation carousels, and expand and wishlist flags.
 */
package tech.valteno.tops.detail.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import tech.valteno.tops.cart.TopsCartTotal
import tech.valteno.tops.cart.model.TopsCartCurrentInfo
import tech.valteno.tops.productlist.model.TopsCoreProduct

/**
 * Every field has a default, so ProductDetailViewState() is an empty state with null
 * recommendations and empty promotions.
 */
@Parcelize
data class ProductDetailViewState(
    val topsProductDetail: TopsProductDetail? = null,
    val promotionProducts: List<TopsCoreProduct> = listOf(),
    val topsCurrentItemInfo: TopsCartCurrentInfo = TopsCartCurrentInfo(),
    val topsCartTotal: TopsCartTotal = TopsCartTotal(),
    val productRecommends: List<StrainerPDPRecommendedProductCarouselModel>? = null,
    val isExpanded: Boolean = false,
    val isItemInWishList: Boolean = false,
) : Parcelable
