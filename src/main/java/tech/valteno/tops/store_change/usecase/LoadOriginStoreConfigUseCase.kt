/*
 * Emits the currently held store config, or a default-constructed StoreConfig when none is held.
 */
package tech.valteno.tops.store_change.usecase

import io.reactivex.rxjava3.core.Single
import javax.inject.Inject
import tech.valteno.mmonetworking.model.StoreConfig
import tech.valteno.tops.base.provider.StoreConfigProvider

class LoadOriginStoreConfigUseCase @Inject constructor(
    private val storeConfigProvider: StoreConfigProvider
) {

    private fun storeConfigOrDefault(): StoreConfig {
        return storeConfigProvider.storeConfig ?: StoreConfig()
    }

    fun execute(): Single<StoreConfig> {
        // fromCallable reads the provider at subscription time, not when execute is called.
        return Single.fromCallable { storeConfigOrDefault() }
    }
}
