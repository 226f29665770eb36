/*
 * Searches pickup stores by fuzzy name match and returns them ranked by how well they match.
 * execute scores every passed entity against the keyword. It then keeps only entities that carry
 * the configured store code and also scored, sorts them with ScoreComparator by best score and
 * converts them through StorePickupInfoMapper. Scoring and store filtering run as soon as execute
 * is called, while sorting and mapping run only when the returned Single is subscribed.
 */
package tech.valteno.tops.checkout.section.pickup_store.usecase

import info.debatty.java.stringsimilarity.NormalizedLevenshtein
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function
import java.util.Locale
import javax.inject.Inject
import tech.valteno.tops.base.database.objectbox.StorePickupInfoEntity
import tech.valteno.tops.base.provider.StoreConfigProvider
import tech.valteno.tops.checkout.model.TopsStorePickupInfo

class SearchPickupStoreLevenshteinUseCase @Inject constructor(
    private val storeConfigProvider: StoreConfigProvider
) {

    private object StorePickupInfoMapper:
        Function<List<StorePickupInfoEntity>, List<TopsStorePickupInfo>> {
        /**
         * Converts each entity in input order, so the ranking built in execute is kept, and an
         * empty list gives an empty list.
         */
        override fun apply(list: List<StorePickupInfoEntity>): List<TopsStorePickupInfo> {
            return mutableListOf<TopsStorePickupInfo>().apply {
                list.forEach {
                    add(TopsStorePickupInfo.createFrom(it.toStorePickupInfo()))
                }
            }
        }
    }

    fun execute(
        keyword: String,
        storePickupInfoEntities: List<StorePickupInfoEntity>
    ): Single<List<TopsStorePickupInfo>> {
        // Only the text before the first comma of the name is compared, with both sides
        // lowercased. Example: name "Central Plaza, Bangkok" and keyword "central" compare
        // "central plaza" with "central", which is distance 6 over length 13, so similarity is
        // about 0.54. That entity is kept since 0.54 exceeds 0.1.
        val scores = storePickupInfoEntities.map {
            NormalizedLevenshtein().similarity(
                it.name.lowercase(Locale.getDefault()).split(",").first(),
                keyword.lowercase(Locale.getDefault())
            ) to it
        }.filter { it.first > 0.1 }.groupBy {
            // Grouping by id keeps every score of entities that share an id, and ScoreComparator
            // then uses the highest of them.
            it.second.id
        }

        val validItems = storePickupInfoEntities.filter {
            it.storeCode == storeConfigProvider.storeConfig?.code
        }

        return Single.just(validItems)
            .map { storePickupWithCurrentStore ->
                storePickupWithCurrentStore.filter {
                    // Entities with no score above 0.1 are dropped here, so a keyword that matches
                    // nothing gives an empty list.
                    scores.containsKey(it.id)
                }.sortedWith(ScoreComparator(scores))
            }
            .map(StorePickupInfoMapper)
    }

    // Orders entities by their best similarity score, highest first.
    private class ScoreComparator(
        private val map: Map<Int, List<Pair<Double, StorePickupInfoEntity>>>
    ) : Comparator<StorePickupInfoEntity> {
        override fun compare(o1: StorePickupInfoEntity, o2: StorePickupInfoEntity): Int {
            // An id missing from the map counts as 0.0. Comparing o2 to o1 sorts highest first,
            // and equal scores keep their input order because sortedWith is stable.
            val o2Score = map[o2.id]?.maxByOrNull { it.first }?.first ?: 0.0
            val o1Score = map[o1.id]?.maxByOrNull { it.first }?.first ?: 0.0
            return o2Score.compareTo(o1Score)
        }
    }

    companion object

}
