/*
 * Bundles one home-screen product with its list name and position, plus analytics fields
 * defaulting to the Home group, a view-promotion event, visibility 1 and untracked.
 */
package tech.valteno.tops.v2.home.controller.relay

import tech.valteno.analytics.EventName
import tech.valteno.tops.analytics.model.constant.AnalyticTrackingState
import tech.valteno.tops.cart.model.TopsUpdateCartItem
import tech.valteno.tops.v2.home.model.ProductDetails

/**
 * Only addToCartProduct is a var, so it can be set after construction; every other field changes
 * only through copy.
 */
data class HomeProductRelay(
    val productDetail: ProductDetails,
    val itemListName: String,
    val index: Int,
    var addToCartProduct: TopsUpdateCartItem? = null,
    val contentGroup: String = "Home",
    val eventType: EventName = EventName.VIEW_PROMOTION,
    val visibilityState: Int = 1,
    val trackedState: AnalyticTrackingState = AnalyticTrackingState.UNTRACKED
)
