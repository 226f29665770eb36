/*
 * Loads one page of catalog products for a rule id and passes the raw search page through the
 * shared page-processing use case. The suspend function waits for the resulting Rx Single.
 */
package tech.valteno.tops.v2.home.usecase

import kotlinx.coroutines.rx3.await
import javax.inject.Inject
import tech.valteno.tops.base.provider.CatalogServiceProvider
import tech.valteno.tops.productlist.model.TopsCatalogProductPage
import tech.valteno.tops.productlist.usecase.ProcessCatalogSearchPageUseCase

class LoadExclusiveCampaignUseCase @Inject constructor(
    private val catalogServiceProvider: CatalogServiceProvider,
    private val processCatalogSearchPageUseCase: ProcessCatalogSearchPageUseCase
) {
    suspend fun execute(pageSize: Int, page: Int, ruleId: String): TopsCatalogProductPage {
        // The search Single is flatMapped into processing. An error from either step is thrown by
        // await.
        return catalogServiceProvider.searchByRuleId(pageSize, page, ruleId)
            .flatMap {
                processCatalogSearchPageUseCase.execute(it)
            }.await()
    }
}
