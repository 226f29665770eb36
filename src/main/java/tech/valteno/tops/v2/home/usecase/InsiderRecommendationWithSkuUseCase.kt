/*
 * Suspending contract that takes an Int id and a sku String and returns nullable strings.
 */
package tech.valteno.tops.v2.home.usecase

interface InsiderRecommendationWithSkuUseCase {
    suspend fun execute(recommendationId: Int, sku: String): List<String?>
}
