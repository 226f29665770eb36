/*
 * Suspending contract that takes an Int id and returns an Int paired with nullable strings.
 */
package tech.valteno.tops.v2.home.usecase

interface InsiderRecommendationUseCase {
    suspend fun execute(recommendationId: Int): Pair<Int, List<String?>>
}
