/*
 * Contract for logging a wishlist removal from its request.
 */
package tech.valteno.tops.analytics.usecase

import tech.valteno.tops.wishlist.model.request.RemoveWishListRequest

interface RemoveWishListAnalyticsEventUseCase {
    fun execute(removeWishListRequest: RemoveWishListRequest)
}
