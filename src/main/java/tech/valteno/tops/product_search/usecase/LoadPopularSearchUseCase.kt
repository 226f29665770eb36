/*
 * Declares a suspend source of catalog products for popular search.
 */
package tech.valteno.tops.product_search.usecase

import tech.valteno.mmonetworking.model.catalog.CatalogProduct

interface LoadPopularSearchUseCase {
    suspend fun execute(): List<CatalogProduct>
}
