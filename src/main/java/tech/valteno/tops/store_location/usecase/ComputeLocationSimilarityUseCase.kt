/*
 * Filters store locations by a search query. Stores whose lowercased name contains the lowercased
 * query are returned as found. Only when none match is every store scored by similarity, sorted
 * best first and cut to scores above 0.20. Either path returns a Single that already holds its
 * list.
 */
package tech.valteno.tops.store_location.usecase

import info.debatty.java.stringsimilarity.NormalizedLevenshtein
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject
import tech.valteno.tops.store_location.model.TopsStoreLocation

class ComputeLocationSimilarityUseCase @Inject constructor() {

    fun execute(query: String, topsStoreLocations: List<TopsStoreLocation>): Single<List<TopsStoreLocation>> {
        val normalizedLevenshtein = NormalizedLevenshtein()

        // An empty query is contained in every name, so it returns the whole list unchanged.
        val filteredList = topsStoreLocations.filter {
            it.name.lowercase().contains(query.lowercase())
        }
        return if (filteredList.isNotEmpty()) {
            Single.just(filteredList)
        } else {
            // No direct match: rank all stores by name similarity and keep the close ones
            Single.just(topsStoreLocations)
                .map { storeList ->
                    storeList.map {
                        // Similarity runs from 0 to 1, with 1 for equal strings; each store is
                        // paired with its score so the sort and the filter can use it, then only
                        // the store is kept.
                        it to normalizedLevenshtein.similarity(
                            query.lowercase(),
                            it.name.lowercase()
                        )
                    }.sortedByDescending { (_, a) ->
                        a
                    }.filter { (_, a) ->
                        a > .20
                    }.map { (a, _) ->
                            a
                        }
                }
        }
    }
}
