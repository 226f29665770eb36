/*
 * Filters stored pickup entities by a keyword and returns one display model per matching store id,
 * picked for the current store config and sorted by id. The name check and the store-code pick are
 * separate steps, so a group can match on one entity's name and return a different entity.
 */
package tech.valteno.tops.checkout.section.pickup_store.usecase

import io.reactivex.rxjava3.core.Single

import java.util.Locale

import javax.inject.Inject

import tech.valteno.tops.base.database.objectbox.StorePickupInfoEntity
import tech.valteno.tops.base.provider.StoreConfigProvider
import tech.valteno.tops.checkout.model.TopsStorePickupInfo

class SearchContainPickupStoreUseCase @Inject constructor(
    private val storeConfigProvider: StoreConfigProvider,
) {

    fun execute(
        keyword: String,
        storePickupInfoEntities: List<StorePickupInfoEntity>,
    ): Single<List<TopsStorePickupInfo>> {
        return Single.just(storePickupInfoEntities)
            .map { storePickupInfoEntityList ->
                storePickupInfoEntityList
                    .groupBy {
                        // Groups the entities by id, so each store id is matched and returned only
                        // once.
                        it.id
                    }
                    .filter {
                        it.value.any {
                            // Only the lowercased text before the first comma is searched. For
                            // example, "Tops Central, Bangkok" matches "cent" but not "bangkok".
                            // An empty keyword matches every group.
                            it.name
                                .lowercase(Locale.getDefault())
                                .split(",")
                                .first()
                                .contains(keyword.lowercase(Locale.getDefault()))
                        }
                    }
                    .mapNotNull {
                        // From each matching group, keeps the entity whose storeCode equals the
                        // current config code. The code falls back to an empty string when there
                        // is no config. Groups without such an entity are dropped.
                        it.value.firstOrNull {
                            it.storeCode == (storeConfigProvider.storeConfig?.code ?: "")
                        }
                    }
                    .map { TopsStorePickupInfo.createFrom(it.toStorePickupInfo()) }
                    .sortedBy { it.id }

            }

    }

}
