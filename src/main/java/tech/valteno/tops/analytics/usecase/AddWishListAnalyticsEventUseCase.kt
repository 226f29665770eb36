/*
 * Contract for logging an analytics event from an add-to-wishlist request.
 */
package tech.valteno.tops.analytics.usecase

import tech.valteno.tops.wishlist.model.request.AddWishListRequest

interface AddWishListAnalyticsEventUseCase {
    fun execute(addWishListRequest: AddWishListRequest)
}
