/*
 * Contract for loading one page of campaign catalog products chosen by a rule context, with the
 * selected sorts and filters applied.
 */
package tech.valteno.tops.domain.campaign.usecase

import io.reactivex.rxjava3.core.Single
import tech.valteno.tops.productlist.model.TopsCatalogProductPage
import tech.valteno.tops.productlist.model.TopsProductFilter
import tech.valteno.tops.productlist.model.TopsProductSort

interface LoadCampaignProductFromRuleContextUseCase {
    /**
     * The page arrives asynchronously as an RxJava Single.
     */
    fun execute(
        pageSize: Int,
        page: Int,
        ruleContext: String,
        selectedSorts: List<TopsProductSort>,
        selectedFilters: List<TopsProductFilter>
    ): Single<TopsCatalogProductPage>
}
