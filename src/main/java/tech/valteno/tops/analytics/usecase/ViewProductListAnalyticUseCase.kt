/*
 * Contract for logging viewed product lists, built either from analytics catalog products or from
 * home product relays.
 */
package tech.valteno.tops.analytics.usecase

import tech.valteno.tops.analytics.model.AnalyticsCatalogProduct
import tech.valteno.tops.v2.home.controller.relay.HomeProductRelay

interface ViewProductListAnalyticUseCase {
    fun execute(items: List<AnalyticsCatalogProduct>)

    fun trackViewProducts(products: List<HomeProductRelay>)
}
