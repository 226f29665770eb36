/*
 * Builds paged sale-rule and coupon searches for the current store and passes them to the
 * networking layer's sale rule service, returning its RxJava Single unchanged. The two coupon-type
 * queries start from the shared active-rule criteria. They add type and name filters, plus a
 * website filter when a store config exists, and sort by rule_id descending. The two lookup
 * queries filter on a single field only. Store code, service and store config are read from the
 * injected providers on each call, so they follow whichever store is selected at that moment.
 */
package tech.valteno.tops.base.provider

import io.reactivex.rxjava3.core.Single
import javax.inject.Inject
import javax.inject.Singleton
import tech.valteno.mmonetworking.extension.filterOf
import tech.valteno.mmonetworking.extension.sortOf
import tech.valteno.mmonetworking.model.APIFilter
import tech.valteno.mmonetworking.model.APIFilterSearchCriteria
import tech.valteno.mmonetworking.model.CouponInfoPage
import tech.valteno.mmonetworking.model.SaleRulePage
import tech.valteno.mmonetworking.model.constant.FilterCondition
import tech.valteno.mmonetworking.model.constant.SortDirection
import tech.valteno.mmonetworking.provider.MMONetworkingProvider
import tech.valteno.mmonetworking.service.SaleRuleService
import tech.valteno.tops.coupon.model.constant.TopsCouponType

@Singleton
data class SaleRuleServiceProvider @Inject constructor(
    private val mmoNetworkingProvider: MMONetworkingProvider,
    private val storeConfigProvider: StoreConfigProvider
) {
    // Built fresh on every call, since callers add filters to the returned criteria
    private fun activeRuleCriteria(): APIFilterSearchCriteria =
        APIFilterSearchCriteria.Builder()
            .and(APIFilter.Builder().field("is_active").value("1").build())
            .build()

    /**
     * Read from the networking provider on every access instead of being cached here.
     */
    private val saleRuleService: SaleRuleService
        get() = mmoNetworkingProvider.saleRuleService

    /**
     * Empty string when there is no store config or its code is null, so the request is still
     * sent, with a blank store.
     */
    private val currentStoreCode: String
        get() = storeConfigProvider.storeConfig?.code.orEmpty()

    /**
     * Returns active rules whose type_name equals the coupon type's description; page and pageSize
     * go out as strings. For CPN2 the query holds is_active 1, type_name EQ the description, name
     * LIKE "29%", website_id when a store config exists, and it sorts highest rule_id first.
     */
    fun couponByType(pageSize: Int, page: Int, topsCouponType: TopsCouponType): Single<SaleRulePage> {
        return saleRuleService.saleRuleSearch(
            store = currentStoreCode,
            pageSize = pageSize.toString(),
            currentPage = page.toString(),
            activeRuleCriteria().apply {
                addFilter(
                    filterOf(
                        "type_name",
                        topsCouponType.couponDescription,
                        FilterCondition.EQ
                    )
                )
                // The when has no else branch, so it must name every TopsCouponType value; a new
                // value will not compile until it gets its own name pattern here and in
                // couponPage.
                addFilter(
                    filterOf(
                        "name",
                        when (topsCouponType) {
                            TopsCouponType.CPN2 -> "29%"
                            TopsCouponType.CPN9 -> "99%"
                        },
                        FilterCondition.LIKE
                    )
                )
                // Skipped entirely when no store config is loaded, so no website restriction is
                // sent in that case.
                storeConfigProvider.storeConfig?.let { storeConfig ->
                    addFilter(
                        filterOf(
                            "website_id",
                            storeConfig.websiteId.toString()
                        )
                    )
                }
                addSort(sortOf("rule_id",
                SortDirection.DESC))
            }.toQueryMap
        )
    }

    /**
     * Same query as couponByType, except the type is matched on the description field with the IN
     * condition rather than on type_name with EQ.
     */
    fun couponPage(pageSize: Int, page: Int, topsCouponType: TopsCouponType): Single<SaleRulePage> {
        return saleRuleService.saleRuleSearch(
            store = currentStoreCode,
            pageSize = pageSize.toString(),
            currentPage = page.toString(),
            activeRuleCriteria().apply {
                addFilter(
                    filterOf(
                        "description",
                        topsCouponType.couponDescription,
                        FilterCondition.IN
                    )
                )
                addFilter(
                    filterOf(
                        "name",
                        when (topsCouponType) {
                            TopsCouponType.CPN2 -> "29%"
                            TopsCouponType.CPN9 -> "99%"
                        },
                        FilterCondition.LIKE
                    )
                )
                storeConfigProvider.storeConfig?.let { storeConfig ->
                    addFilter(
                        filterOf(
                            "website_id",
                            storeConfig.websiteId.toString()
                        )
                    )
                }
                addSort(sortOf("rule_id",
                SortDirection.DESC))
            }.toQueryMap
        )
    }

    /**
     * Looks up coupons by code with a single IN filter; unlike the coupon-type queries it adds no
     * active, website or sort criteria.
     */
    fun couponSearch(pageSize: Int, page: Int, couponCode: String): Single<CouponInfoPage> {
        return saleRuleService.couponSearch(
            store = currentStoreCode,
            pageSize = pageSize.toString(),
            currentPage = page.toString(),
            APIFilterSearchCriteria.Builder()
                .and(
                    APIFilter.Builder()
                        .field("code")
                        .value(couponCode)
                        .condition(FilterCondition.IN)
                        .build()
                ).build().toQueryMap
        )
    }

    /**
     * Fetches sale rules by rule_id with one IN filter; with no is_active filter, it can return
     * inactive rules too.
     */
    fun saleRuleSearch(pageSize: Int, page: Int, saleRuleId: String): Single<SaleRulePage> {
        return saleRuleService.saleRuleSearch(
            store = currentStoreCode,
            pageSize = pageSize.toString(),
            currentPage = page.toString(),
            APIFilterSearchCriteria.Builder()
                .and(
                    APIFilter.Builder()
                        .field("rule_id")
                        .value(saleRuleId)
                        .condition(FilterCondition.IN)
                        .build()
                ).build().toQueryMap
        )
    }

    companion object {
        private val logTag = SaleRuleServiceProvider::class.java.simpleName
    }
}
