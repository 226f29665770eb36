/*
 * Contract for logging a cart view from the cart's current contents.
 */
package tech.valteno.tops.analytics.usecase

import tech.valteno.tops.checkout.model.TopsCart

interface ViewCartAnalyticsEventUseCase {
    fun execute(topsCart: TopsCart)
}
