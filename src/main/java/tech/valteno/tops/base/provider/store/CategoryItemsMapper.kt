/*
 * Rx mapper that reduces a fetched CategoryPage to just its items list, which the category info
 * store's fetcher returns.
 */
package tech.valteno.tops.base.provider.store

import io.reactivex.rxjava3.functions.Function
import tech.valteno.mmonetworking.model.CategoryInfo
import tech.valteno.mmonetworking.model.CategoryPage

internal object CategoryItemsMapper : Function<CategoryPage, List<CategoryInfo>> {
    override fun apply(t: CategoryPage): List<CategoryInfo> {
        return t.items
    }
}
