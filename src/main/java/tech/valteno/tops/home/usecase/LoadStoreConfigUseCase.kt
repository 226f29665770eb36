/*
 * Fetches the default store config, saves it through StoreConfigProvider and returns the
 * provider's stored config rather than the fetched value.
 */
package tech.valteno.tops.home.usecase

import io.reactivex.rxjava3.core.Single
import tech.valteno.mmonetworking.model.StoreConfig
import tech.valteno.tops.base.provider.StoreConfigProvider
import tech.valteno.tops.base.provider.TopsSiteServiceProvider
import javax.inject.Inject

class LoadStoreConfigUseCase @Inject constructor(
    private val siteServiceProvider: TopsSiteServiceProvider,
    private val storeConfigProvider: StoreConfigProvider
) {

    fun execute(): Single<StoreConfig> {
        return siteServiceProvider.storeConfigDefault()
            .flatMap { t ->
                Single.fromCallable {
                    // The update must run before the next line, which expects a non-null stored
                    // config and otherwise throws, failing the Single.
                    storeConfigProvider.updateStoreInfo(t)
                    storeConfigProvider.storeConfig!!
                }
            }
    }
}
