/*
 * Suspending contract that returns a map of String keys to nullable Int values.
 */
package tech.valteno.tops.v2.home.usecase

interface InsiderRecommendationIdListUseCase {
    suspend fun execute(): Map<String, Int?>
}
