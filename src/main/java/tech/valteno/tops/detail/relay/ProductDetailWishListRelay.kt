/*
 * Pairs a product detail with whether it is liked, for wish-list updates.
 */
package tech.valteno.tops.detail.relay

import tech.valteno.tops.detail.model.TopsProductDetail

data class ProductDetailWishListRelay(val topsProductDetail: TopsProductDetail, val isLiked: Boolean)
