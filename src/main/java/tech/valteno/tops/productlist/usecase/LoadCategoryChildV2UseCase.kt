/*
 * Contract for a suspending load of a category's children with filters and sorts applied,
 * returning a nullable category.
 */
package tech.valteno.tops.productlist.usecase

import tech.valteno.tops.base.model.TopsCategory

interface LoadCategoryChildV2UseCase {
    suspend fun execute(topsCategory: TopsCategory, listOfFilters: Map<String, String>, listOfSorts: List<String>): TopsCategory?
}
