/*
 * Declares a suspend source of trending search terms as strings.
 */
package tech.valteno.tops.product_search.usecase

interface LoadTrendingSearchUseCase {
    suspend fun execute(): List<String>
}
