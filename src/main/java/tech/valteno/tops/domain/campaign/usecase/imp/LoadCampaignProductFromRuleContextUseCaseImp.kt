/*
 * Loads a campaign product page in two chained steps: a catalog search by rule context, then
 * processing of the raw search page into the returned result.
 */
package tech.valteno.tops.domain.campaign.usecase.imp

import io.reactivex.rxjava3.core.Single
import javax.inject.Inject
import tech.valteno.tops.base.provider.CatalogServiceProvider
import tech.valteno.tops.domain.campaign.usecase.LoadCampaignProductFromRuleContextUseCase
import tech.valteno.tops.productlist.model.TopsCatalogProductPage
import tech.valteno.tops.productlist.model.TopsProductFilter
import tech.valteno.tops.productlist.model.TopsProductSort
import tech.valteno.tops.productlist.usecase.ProcessCatalogSearchPageUseCase

class LoadCampaignProductFromRuleContextUseCaseImp @Inject constructor(
    private val catalogServiceProvider: CatalogServiceProvider,
    private val processCatalogSearchPageUseCase: ProcessCatalogSearchPageUseCase
) : LoadCampaignProductFromRuleContextUseCase {
    /**
     * All five arguments pass unchanged to the search, and flatMap hands its success value to the
     * processing use case, whose Single becomes the result. If the search fails, processing never
     * runs and the error goes to the subscriber.
     */
    override fun execute(
        pageSize: Int,
        page: Int,
        ruleContext: String,
        selectedSorts: List<TopsProductSort>,
        selectedFilters: List<TopsProductFilter>
    ): Single<TopsCatalogProductPage> =
        catalogServiceProvider
            .searchProductByRuleContext(pageSize, page, ruleContext, selectedSorts, selectedFilters)
            .flatMap(processCatalogSearchPageUseCase::execute)
}
