/*
 * Rx mapper that keeps only the children whose storeCode equals the one it was built with and
 * returns a copy of the parent otherwise unchanged; the children list may end up empty.
 */
package tech.valteno.tops.base.provider.store

import io.reactivex.rxjava3.functions.Function
import tech.valteno.tops.base.database.entity.query.TopsCategorySiteEntityWithChild

internal class StoreCodeFilter(
    private val storeCode: String
) : Function<TopsCategorySiteEntityWithChild, TopsCategorySiteEntityWithChild> {
    override fun apply(value: TopsCategorySiteEntityWithChild): TopsCategorySiteEntityWithChild {
        val children = value.childrenData.filter { it.storeCode == storeCode }
        return value.copy(childrenData = children)
    }
}
