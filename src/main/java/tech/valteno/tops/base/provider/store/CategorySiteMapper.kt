/*
 * Rx mapper that turns a site entity and its children into a CategorySite; the depth store applies
 * it after StoreCodeFilter prunes the children.
 */
package tech.valteno.tops.base.provider.store

import io.reactivex.rxjava3.functions.Function
import tech.valteno.mmonetworking.model.CategorySite
import tech.valteno.tops.base.database.entity.query.TopsCategorySiteEntityWithChild

internal object CategorySiteMapper : Function<TopsCategorySiteEntityWithChild, CategorySite> {
    override fun apply(t: TopsCategorySiteEntityWithChild): CategorySite {
        return t.toCategorySite
    }
}
