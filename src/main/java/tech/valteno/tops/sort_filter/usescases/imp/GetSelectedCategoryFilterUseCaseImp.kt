/*
 * Turns the entry at pageIndex of a product-list filter path into a selected filter item. It looks
 * for a category whose name matches that entry in the categories of the page's products. Only
 * categories whose parent is the path's first category are searched. The first match is returned;
 * otherwise the result is a TopsProductFilterItem built with default values.
 */
package tech.valteno.tops.sort_filter.usescases.imp

import javax.inject.Inject
import tech.valteno.mmonetworking.model.CatalogSearchCustomAttribute
import tech.valteno.tops.productlist.model.TopsCatalogProductPage
import tech.valteno.tops.productlist.model.TopsProductFilterItem
import tech.valteno.tops.productlist.model.contant.NewProductListType
import tech.valteno.tops.sort_filter.usescases.GetSelectedCategoryFilterUseCase

class GetSelectedCategoryFilterUseCaseImp  @Inject constructor() : GetSelectedCategoryFilterUseCase {

    companion object;

    override fun execute(
        filterList: List<NewProductListType>,
        topsCatalogProductPage: TopsCatalogProductPage,
        pageIndex: Int
    ): TopsProductFilterItem {

        // Only applies when the path starts with a Category and the page is not the first one.
        // Index 0 is the root category itself.
        if (filterList.isNotEmpty() && filterList[0] is NewProductListType.Category && pageIndex != 0) {
            topsCatalogProductPage.items.forEach { topsCatalogProductItem ->
                val listCategories = topsCatalogProductItem
                    .categories.filter { it.parentUid == (filterList[0] as NewProductListType.Category).categoryId }
                listCategories.forEach { category ->
                    if (filterList[pageIndex] is NewProductListType.Category && (filterList[pageIndex] as NewProductListType.Category).name == category.name) {
                        return TopsProductFilterItem(
                            label = category.name,
                            value = category.categoryUid,
                            isSelected = true,
                            catalogSearchCustomAttribute = CatalogSearchCustomAttribute(
                                level = category.level,
                                parentUid = category.parentUid,
                                urlKey = category.urlKey,
                                urlPath = category.urlPath
                            ),
                        )
                    }
                }
            }
            // Reached when no product on the page has a matching child category.
            return TopsProductFilterItem()
        } else {
            return TopsProductFilterItem()
        }
    }
}
