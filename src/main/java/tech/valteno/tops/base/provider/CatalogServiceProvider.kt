/*
 * Builds catalog product searches and SKU lookups against the backend's product search endpoint
 * for the current store, returning each result as a single CatalogSearchPage. Most search methods
 * build an APIFilterSearchCriteria from fixed availability filters plus caller input, flatten it
 * with toQueryMap, and attach headers from buildHeaders. Store code and website id are read from
 * StoreConfigProvider on every access rather than cached, so a store switch affects the next
 * request. The SKU lookup methods skip the criteria path entirely and go straight to
 * SearchService.getObjects.
 */
package tech.valteno.tops.base.provider

import io.reactivex.rxjava3.core.Single
import javax.inject.Inject
import javax.inject.Singleton
import tech.valteno.mmonetworking.extension.filterOf
import tech.valteno.mmonetworking.model.APIExtra
import tech.valteno.mmonetworking.model.APIFilter
import tech.valteno.mmonetworking.model.APIFilterSearchCriteria
import tech.valteno.mmonetworking.model.APISort
import tech.valteno.mmonetworking.model.APISortBy
import tech.valteno.mmonetworking.model.CatalogSearchPage
import tech.valteno.mmonetworking.model.constant.FilterCondition
import tech.valteno.mmonetworking.model.constant.SortDirection
import tech.valteno.mmonetworking.provider.MMONetworkingProvider
import tech.valteno.mmonetworking.service.SearchService
import tech.valteno.tops.BackendUrl
import tech.valteno.tops.instantsearch.usecases.ProvideUserIdManager
import tech.valteno.tops.productlist.model.TopsProductFilter
import tech.valteno.tops.productlist.model.TopsProductSort

/**
 * A single instance is shared, but it holds no mutable state of its own; everything varying is
 * read from the injected providers per call.
 */
@Singleton
data class CatalogServiceProvider @Inject constructor(
    private val mmoNetworkingProvider: MMONetworkingProvider,
    private val storeConfigProvider: StoreConfigProvider,
    private val remoteConfigProvider: RemoteConfigProvider,
    private val featureFlagProvider: FeatureFlagProvider,
    private val provideUserIdManager: ProvideUserIdManager
) {
    /**
     * Header names that buildHeaders fills with the user id when one is known.
     */
    companion object {
        const val X_ALGOLIA_TRACKING_ID = "x-algolia-tracking-id"
        const val X_USER_ID = "x-user-id"
    }

    /**
     * Resolved on each access, so requests use whatever search service the networking provider
     * holds at that moment.
     */
    private val searchService: SearchService
        get() = mmoNetworkingProvider.searchService

    /**
     * Empty when no store config is loaded, which leaves an empty store segment in every search
     * URL built from it.
     */
    private val storeCode: String
        get() = storeConfigProvider.storeConfig?.code.orEmpty()

    /**
     * Falls back to 0 when the config or its websiteId is missing, so a store with websiteId 12
     * gives "12" and a missing config gives "0".
     */
    private val websiteId: String
        get() = (storeConfigProvider.storeConfig?.websiteId ?: 0).toString()

    /**
     * The passed criteria is changed in place, because apply returns the same receiver, so the
     * caller's object keeps the added filters after the call.
     */
    fun deepLinkProduct(
        pageSize: Int,
        page: Int,
        apiFilterSearchCriteria: APIFilterSearchCriteria
    ): Single<CatalogSearchPage> {
        val baseUrl = "${BackendUrl.base()}algolia/v2/api/catalog/$storeCode/products/search"
        return searchService.searchCatalogProductV2(
            fullPath = baseUrl,
            pageSize = "$pageSize",
            page = "$page",
            apiSearchCriteria = apiFilterSearchCriteria.apply {
                addFilter(filterOf("website_id", websiteId))
                addFilter(filterOf("status", "1"))
                addFilter(filterOf("stock.is_in_stock", "1"))
                addFilter(filterOf("price", "0", FilterCondition.GT))
                // Visibility must be 2 or 4, expressed as one OR group rather than two AND filters
                // that could never both match.
                addOrFilter(listOf(filterOf("visibility", "2"), filterOf("visibility", "4")))
            }.toQueryMap,
            headerMap = buildHeaders()
        )
    }

    /**
     * Same request as productListBySku; the SKU count is passed along with the comma-joined list,
     * e.g. ["A","B"] gives "A,B" and 2.
     */
    fun productListByChildSku(
        sku: List<String>,
        includeDisableProduct: Boolean = false
    ): Single<CatalogSearchPage> {
        val skuArray = sku.joinToString(",")
        // The last argument is the inverse of includeDisableProduct, so the default false sends
        // true.
        return searchService.getObjects(storeCode, skuArray, sku.size, includeDisableProduct.not())
    }

    /**
     * Only page 1 with a page size of 100 is requested, so at most 100 matches come back however
     * many ids are passed.
     */
    fun productListById(
        id: List<Int>,
        includeDisableProduct: Boolean = false
    ): Single<CatalogSearchPage> {
        val idArray = id.joinToString(",")
        val baseUrl = "${BackendUrl.base()}algolia/v2/api/catalog/$storeCode/products/search"
        // Starts from buildBaseCriteria, so the website filter applies even when
        // includeDisableProduct is true.
        val searchCriteria = buildBaseCriteria().apply {
            // Status, stock and positive-price filters are added only when disabled products must
            // be excluded.
            if (!includeDisableProduct) {
                addFilter(
                    filterOf("status", "1"))
                addFilter(
                    filterOf("stock.is_in_stock", "1"))
                addFilter(
                    filterOf("price", "0", FilterCondition.GT))
            }
            // Ids are matched with IN against the joined list, e.g. [5, 9] becomes "5,9".
            addFilter(
                filterOf("entity_id", idArray, FilterCondition.IN)
            )
        }
        return searchService.searchCatalogProductV2(
            baseUrl,
            pageSize = "100",
            page = "1",
            apiSearchCriteria = searchCriteria.toQueryMap,
            headerMap = buildHeaders()
        )
    }

    fun productListByPromotionNo(
        promotioNo: List<String>,
        includeDisableProduct: Boolean = false
    ): Single<CatalogSearchPage> {
        val idArray = promotioNo.joinToString(",")
        val baseUrl = "${BackendUrl.base()}algolia/v2/api/catalog/$storeCode/products/search"
        // Same structure as productListById, matching promotion_no instead of entity_id.
        val searchCriteria = buildBaseCriteria().apply {
            if (!includeDisableProduct) {
                addFilter(
                    filterOf("status", "1"))
                addFilter(
                    filterOf("stock.is_in_stock", "1"))
                addFilter(
                    filterOf("price", "0", FilterCondition.GT))
            }
            addFilter(
                filterOf("promotion_no", idArray, FilterCondition.IN)
            )
        }
        return searchService.searchCatalogProductV2(
            baseUrl,
            pageSize = "100",
            page = "1",
            apiSearchCriteria = searchCriteria.toQueryMap,
            headerMap = buildHeaders()
        )
    }

    fun productListBySku(
        sku: List<String>,
        includeDisableProduct: Boolean = false
    ): Single<CatalogSearchPage> {
        val skuArray = sku.joinToString(",")
        return searchService.getObjects(storeCode, skuArray, sku.size, includeDisableProduct.not())
    }

    /**
     * The given SKUs as one search page of up to 100, with the selected sort and filters applied.
     */
    fun searchProductBySku(
        sku: List<String>,
        selectedSorts: List<TopsProductSort> = listOf(),
        selectedFilters: List<TopsProductFilter> = listOf()
    ): Single<CatalogSearchPage> {
        val baseUrl = "${BackendUrl.base()}algolia/v2/api/catalog/$storeCode/products/search"
        // Unlike productListById, no website, status, stock or price filter is added; only the SKU
        // IN clause and the caller's sort and filters shape the result.
        val searchCriteria = APIFilterSearchCriteria.Builder().apply {
            and(APIFilter.Builder().apply {
                field("sku")
                value(sku.joinToString(","))
                condition(FilterCondition.IN)
            }.build())
            applySort(selectedSorts, this)
            applyFilters(selectedFilters, this)
        }
        return searchService.searchCatalogProductV2(
            fullPath = baseUrl,
            pageSize = "100",
            page = "1",
            apiSearchCriteria = searchCriteria.build().toQueryMap,
            headerMap = buildHeaders()
        )
    }

    fun productListBySkuWithSite(
        siteCode: String,
        sku: List<String>,
        includeDisableProduct: Boolean = false
    ): Single<CatalogSearchPage> {
        val skuArray = sku.joinToString(",")
        return searchService.getObjects(siteCode, skuArray, sku.size, includeDisableProduct.not())
    }

    /**
     * Matches products carrying the rule id that are catalog-visible and in stock, without the
     * positive-price filter that searchExclusiveProductByRuleId adds.
     */
    fun searchByRuleId(
        pageSize: Int,
        page: Int,
        ruleId: String
    ): Single<CatalogSearchPage> {
        val baseUrl = "${BackendUrl.base()}algolia/v2/api/catalog/$storeCode/products/search"
        val searchCriteria = APIFilterSearchCriteria.Builder().apply {
            and(
                APIFilter.Builder().apply {
                    field("rule_ids")
                    value(ruleId)
                    condition(FilterCondition.IN)
                }.build()
            )
            and(
                APIFilter.Builder().apply {
                    field("visibility_catalog")
                    value("1")
                    condition(FilterCondition.EQ)
                }.build()
            )
            and(
                APIFilter.Builder().apply {
                    field("stock.is_in_stock")
                    value("1")
                    condition(FilterCondition.EQ)
                }.build()
            )
        }
        return searchService.searchCatalogProductV2(
            fullPath = baseUrl,
            pageSize = "$pageSize",
            page = "$page",
            apiSearchCriteria = searchCriteria.build().toQueryMap,
            headerMap = buildHeaders()
        )
    }

    /**
     * Same filters as searchByRuleId plus price greater than 0.
     */
    fun searchExclusiveProductByRuleId(
        pageSize: Int,
        page: Int,
        ruleId: String
    ): Single<CatalogSearchPage> {
        val baseUrl = "${BackendUrl.base()}algolia/v2/api/catalog/$storeCode/products/search"
        val searchCriteria = APIFilterSearchCriteria.Builder().apply {
            and(
                APIFilter.Builder().apply {
                    field("rule_ids")
                    value(ruleId)
                    condition(FilterCondition.IN)
                }.build()
            )
            and(
                APIFilter.Builder().apply {
                    field("visibility_catalog")
                    value("1")
                    condition(FilterCondition.EQ)
                }.build()
            )
            and(
                APIFilter.Builder().apply {
                    field("stock.is_in_stock")
                    value("1")
                    condition(FilterCondition.EQ)
                }.build()
            )
            and(
                APIFilter.Builder().apply {
                    field("price")
                    value("0")
                    condition(FilterCondition.GT)
                }.build()
            )
        }
        // Uses the service's default headers instead of the A/B test and user headers
        return searchService.searchCatalogProductV2(
            fullPath = baseUrl,
            pageSize = "$pageSize",
            page = "$page",
            apiSearchCriteria = searchCriteria.build().toQueryMap
        )
    }

    /**
     * The free-text query travels as a search_term filter next to the fixed filters, and the
     * caller's criteria object is modified in place as in deepLinkProduct.
     */
    fun searchProduct(
        pageSize: Int,
        page: Int,
        query: String,
        apiFilterSearchCriteria: APIFilterSearchCriteria
    ): Single<CatalogSearchPage> {
        val baseUrl = "${BackendUrl.base()}algolia/v2/api/catalog/$storeCode/products/search"
        return searchService.searchCatalogProductV2(
            fullPath = baseUrl,
            pageSize = "$pageSize",
            page = "$page",
            apiSearchCriteria = apiFilterSearchCriteria.apply {
                addFilter(filterOf("status", "1"))
                addFilter(filterOf("website_id", websiteId))
                addFilter(filterOf("search_term", query))
                addFilter(filterOf("stock.is_in_stock", "1"))
                addFilter(filterOf("price", "0", FilterCondition.GT))
                addOrFilter(listOf(filterOf("visibility", "2"), filterOf("visibility", "4")))
            }.toQueryMap,
            headerMap = buildHeaders()
        )
    }

    /**
     * The rule context goes in as an extra parameter, not a filter, so it does not narrow matches
     * through the filter list.
     */
    fun searchProductByRuleContext(
        pageSize: Int,
        page: Int,
        ruleContext: String,
        selectedSorts: List<TopsProductSort> = listOf(),
        selectedFilters: List<TopsProductFilter> = listOf()
    ): Single<CatalogSearchPage> {
        val baseUrl = "${BackendUrl.base()}algolia/v2/api/catalog/$storeCode/products/search"
        val searchCriteria = APIFilterSearchCriteria.Builder().apply {
            and(
                APIFilter.Builder().apply {
                    field("visibility_catalog")
                    value("1")
                    condition(FilterCondition.EQ)
                }.build()
            )
            and(
                APIFilter.Builder().apply {
                    field("stock.is_in_stock")
                    value("1")
                    condition(FilterCondition.EQ)
                }.build()
            )
            and(
                APIFilter.Builder().apply {
                    field("price")
                    value("0")
                    condition(FilterCondition.GT)
                }.build()
            )
            extra(
                APIExtra.Builder().apply {
                    field("ruleContexts")
                    value(ruleContext)
                }.build()
            )
            // Sort and filters are applied after the fixed filters, so selected filters are added
            // as further AND clauses.
            applySort(selectedSorts, this)
            applyFilters(selectedFilters, this)
        }
        return searchService.searchCatalogProductV2(
            fullPath = baseUrl,
            pageSize = "$pageSize",
            page = "$page",
            apiSearchCriteria = searchCriteria.build().toQueryMap,
            headerMap = buildHeaders()
        )
    }

    /**
     * Only the first selected sort is used; for sorts [A, B] only A's code reaches the request,
     * and an empty list falls back to relevance in descending order.
     */
    private fun applySort(sortList: List<TopsProductSort>, criteriaBuilder: APIFilterSearchCriteria.Builder) {
        if (sortList.isEmpty())
            criteriaBuilder.sort(
                APISort.Builder().apply {
                    field("relevance")
                    direction(SortDirection.DESC)
                }.build()
            )
        else
            criteriaBuilder.sortBy(
                APISortBy.Builder().apply {
                    field(sortList.first().code)
                }.build()
            )
    }

    /**
     * Each filter becomes exactly one AND clause on its attribute code, built only from its
     * selected items.
     */
    private fun applyFilters(filterList: List<TopsProductFilter>, criteriaBuilder: APIFilterSearchCriteria.Builder) {
        filterList.forEach { filter ->
            val filterItems = filter.items.filter { it.isSelected }
            when {
                // With at most one selected value no condition is set, so whatever default
                // condition APIFilter applies is used; a filter with no selected items still adds
                // a clause.
                filterItems.isEmpty() || filterItems.size == 1 -> {
                    criteriaBuilder.and(
                        APIFilter.Builder().apply {
                            field(filter.attributeCode)
                            value(filterItems.joinToString(",") {
                                it.value
                            })
                        }.build()
                    )
                }
                // Several selected values are matched with an IN condition
                else -> {
                    // For selected values "red" and "blue" the clause value is "red,blue" with
                    // condition IN.
                    criteriaBuilder.and(
                        APIFilter.Builder().apply {
                            field(filter.attributeCode)
                            value(filterItems.joinToString(",") {
                                it.value
                            })
                            condition(FilterCondition.IN)
                        }.build()
                    )
                }
            }
        }
    }

    /**
     * Returns a new criteria object on each call, so the filters that productListById and
     * productListByPromotionNo add do not carry over between requests.
     */
    private fun buildBaseCriteria(): APIFilterSearchCriteria = APIFilterSearchCriteria
        .Builder()
        .apply {
            and(
                APIFilter
                    .Builder()
                    .apply {
                        // No condition is set here, leaving the filter to the builder's default.
                        field("website_id")
                        value(websiteId)
                    }
                    .build()
            )
        }.build()

    /**
     * The user id is sent under both header names; with no user id the A/B test headers are
     * returned as they are.
     */
    private fun buildHeaders(): Map<String, String> =
        if (provideUserIdManager.userId.isNotEmpty()) {
            // The headers are copied into a new mutable map before the user id is added, so the
            // map returned by the remote config is not changed.
            remoteConfigProvider.getAbTestSearch().headers.toMutableMap().apply {
                put(X_USER_ID, provideUserIdManager.userId)
                put(X_ALGOLIA_TRACKING_ID, provideUserIdManager.userId)
            }.toMap()
        } else {
            remoteConfigProvider.getAbTestSearch().headers
        }
}
