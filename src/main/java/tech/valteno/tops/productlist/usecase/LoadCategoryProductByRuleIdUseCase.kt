/*
 * Loads a page of products chosen by a rule id instead of by filters, then converts the result
 * with ProcessCatalogSearchPageUseCase.
 */
package tech.valteno.tops.productlist.usecase

import io.reactivex.rxjava3.core.Single
import tech.valteno.tops.base.provider.CatalogServiceProvider
import tech.valteno.tops.productlist.model.TopsCatalogProductPage
import javax.inject.Inject

class LoadCategoryProductByRuleIdUseCase @Inject constructor(
    private val catalogServiceProvider: CatalogServiceProvider,
    private val processCatalogSearchPageUseCase: ProcessCatalogSearchPageUseCase
) {

    fun execute(
        pageSize: Int,
        page: Int,
        ruleId: String
    ): Single<TopsCatalogProductPage> {
        // The rule id is passed through unchanged, and no search criteria are built here.
        return catalogServiceProvider.searchExclusiveProductByRuleId(
            pageSize,
            page,
            ruleId
        ).flatMap {
            processCatalogSearchPageUseCase.execute(it)
        }
    }
}
