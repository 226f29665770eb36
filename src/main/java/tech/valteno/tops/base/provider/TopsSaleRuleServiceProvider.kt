/*
 * Queries sale rules for the current store through TopsSaleRuleService, passing the store code and
 * stringified paging with each request. couponPage builds its filters on a new active-rule
 * criteria, adding the coupon type, a name prefix and the store's website, and sorts newest
 * rule_id first. saleRuleSearch looks rules up by id without the active filter.
 */
package tech.valteno.tops.base.provider

import io.reactivex.rxjava3.core.Single
import javax.inject.Inject
import javax.inject.Singleton
import tech.valteno.mmonetworking.extension.filterOf
import tech.valteno.mmonetworking.extension.sortOf
import tech.valteno.mmonetworking.model.APIFilter
import tech.valteno.mmonetworking.model.APIFilterSearchCriteria
import tech.valteno.mmonetworking.model.SaleRulePage
import tech.valteno.mmonetworking.model.constant.FilterCondition
import tech.valteno.mmonetworking.model.constant.SortDirection
import tech.valteno.tops.base.service.TopsSaleRuleService
import tech.valteno.tops.coupon.model.constant.TopsCouponType

@Singleton
data class TopsSaleRuleServiceProvider
@Inject constructor (
    private val topsSaleRuleService: TopsSaleRuleService,
    private val storeConfigProvider: StoreConfigProvider
) {

    // This is a getter, not a stored value, so each access builds a new criteria with is_active =
    // 1. As a result, couponPage's apply additions never build up across calls.
    private val activeRuleCriteria: APIFilterSearchCriteria
        get() = APIFilterSearchCriteria.Builder()
            .and(
                APIFilter.Builder()
                    .field("is_active")
                    .value("1")
                    .build()
            )
            .build()

    private fun getStoreCode(): String {
        return storeConfigProvider.storeConfig?.code ?: ""
    }

    fun couponPage(
        pageSize: Int,
        page: Int,
        topsCouponType: TopsCouponType
    ): Single<SaleRulePage> {

        return topsSaleRuleService.searchRule(
            getStoreCode(),
            pageSize.toString(),
            page.toString(),
            apiSearchCriteria = activeRuleCriteria
                .apply {
                    addFilter(filterOf("type_name", topsCouponType.couponDescription))
                    addFilter(
                        filterOf(
                            "name",
                            when (topsCouponType) {
                                // This when is used as an argument expression, so it must be
                                // exhaustive, and a new TopsCouponType value will not compile
                                // until it gets a prefix here. CPN2 matches names that start with
                                // 29 through LIKE.
                                TopsCouponType.CPN2 -> "29%"
                                TopsCouponType.CPN9 -> "99%"
                            },
                            FilterCondition.LIKE
                        )
                    )
                    // The website_id filter is added only when a store config is loaded. Without
                    // one, the request goes out with no website filter and an empty store code.
                    storeConfigProvider.storeConfig?.let {
                        addFilter(filterOf("website_id", it.websiteId.toString()))
                    }
                    addSort(sortOf("rule_id", SortDirection.DESC))
                }.toQueryMap
        )

    }

    fun saleRuleSearch(
        pageSize: Int,
        page: Int,
        saleRuleId: String
    ): Single<SaleRulePage> {
        // Builds a new criteria with only rule_id IN saleRuleId, so inactive rules are not
        // filtered out; saleRuleId is passed exactly as given.
        return topsSaleRuleService.searchRule(
            getStoreCode(),
            pageSize.toString(),
            page.toString(),
            apiSearchCriteria = APIFilterSearchCriteria.Builder()
                .and(
                    APIFilter.Builder()
                        .field("rule_id")
                        .value(saleRuleId)
                        .condition(FilterCondition.IN)
                        .build()
                )
                .build()
                .toQueryMap
        )
    }

    companion object {
        private val tag: String = TopsSaleRuleServiceProvider::class.java.simpleName
    }
}
