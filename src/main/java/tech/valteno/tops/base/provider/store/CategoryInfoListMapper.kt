/*
 * Converts each category info database entity into the networking CategoryInfo model, keeping list
 * order, so an empty list stays empty.
 */
package tech.valteno.tops.base.provider.store

import io.reactivex.rxjava3.functions.Function
import tech.valteno.mmonetworking.model.CategoryInfo
import tech.valteno.tops.base.database.entity.TopsCategoryInfoEntity

internal object CategoryInfoListMapper :
    Function<List<TopsCategoryInfoEntity>, List<CategoryInfo>> {
    override fun apply(t: List<TopsCategoryInfoEntity>): List<CategoryInfo> {
        return t.map { it.toCategoryInfo }
    }
}
