/*
 * Loads a page of products for a category or its child categories, shaped by the sorts and filters
 * the user picked. It chooses which category ids to search and turns them into a deep link through
 * DeepLinkProvider. It then derives search criteria from that link plus the selections, and runs
 * the shared search-and-process chain.
 */
package tech.valteno.tops.productlist.usecase

import io.reactivex.rxjava3.core.Single
import tech.valteno.tops.base.provider.CatalogServiceProvider
import tech.valteno.tops.base.provider.DeepLinkProvider
import tech.valteno.tops.productlist.model.TopsCatalogProductPage
import tech.valteno.tops.productlist.model.TopsProductFilter
import tech.valteno.tops.productlist.model.TopsProductSort
import javax.inject.Inject

class LoadCategoryProductByIdUseCase @Inject constructor(
    private val catalogServiceProvider: CatalogServiceProvider,
    private val processCatalogSearchPageUseCase: ProcessCatalogSearchPageUseCase,
    private val deepLinkProvider: DeepLinkProvider
) {

    fun execute(
        pageSize: Int,
        page: Int,
        categoryId: String,
        childCategoryId: List<String>,
        selectedSorts: List<TopsProductSort>,
        selectedFilters: List<TopsProductFilter>
    ): Single<TopsCatalogProductPage> {
        // Without child categories, search the category itself
        val filters = if (childCategoryId.isEmpty()) {
            listOf(categoryId)
        } else {
            // When children exist, the parent id itself is left out. For example, categoryId "10"
            // with children ["11","12"] searches only 11 and 12.
            childCategoryId
        }
        // The criteria are computed from the deep link, not built by hand, so the selected sorts
        // and filters are merged in by DeepLinkProvider.
        return catalogServiceProvider.deepLinkProduct(
            pageSize,
            page,
            deepLinkProvider.computeApiFilterSearchCriteria(
                deepLinkProvider.createCategoryIdDeepLinkV2(filters),
                selectedSorts,
                selectedFilters,
            )
        ).flatMap {
            processCatalogSearchPageUseCase.execute(it)
        }
    }
}
