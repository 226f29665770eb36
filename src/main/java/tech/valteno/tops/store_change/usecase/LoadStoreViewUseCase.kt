/*
 * Fetches the store views from the site service and emits them sorted by ascending id, so callers
 * get the same order whatever order the service returns them in.
 */
package tech.valteno.tops.store_change.usecase

import javax.inject.Inject

import io.reactivex.rxjava3.core.Single

import tech.valteno.mmonetworking.model.StoreView
import tech.valteno.tops.base.provider.SiteServiceProvider

class LoadStoreViewUseCase @Inject constructor(
    private val siteServiceProvider: SiteServiceProvider
) {
    fun execute(): Single<List<StoreView>> {
        return siteServiceProvider.storeView()
            .map { it.sortedBy { it.id } }
    }
}
