/*
 * Contract for finding the category filter that matches a page of the product list, built from
 * that page's product categories.
 */
package tech.valteno.tops.sort_filter.usescases

import tech.valteno.tops.productlist.model.TopsCatalogProductPage
import tech.valteno.tops.productlist.model.TopsProductFilterItem
import tech.valteno.tops.productlist.model.contant.NewProductListType

interface GetSelectedCategoryFilterUseCase {
    fun execute(
        filterList: List<NewProductListType>,
        topsCatalogProductPage: TopsCatalogProductPage,
        pageIndex: Int
    ): TopsProductFilterItem
}
