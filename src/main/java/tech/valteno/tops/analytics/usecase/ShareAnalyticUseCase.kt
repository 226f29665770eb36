/*
 * Contract for logging a share action for a product by SKU.
 */
package tech.valteno.tops.analytics.usecase

interface ShareAnalyticUseCase {
    fun execute(sku: String)
}
