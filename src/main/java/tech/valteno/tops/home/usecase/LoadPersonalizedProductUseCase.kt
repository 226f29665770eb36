/*
 * Loads one page of personalized products. It asks the A/B testing provider for recommendations,
 * collects their SKUs and loads those products by SKU with the caller's sorts and filters. It then
 * rebuilds the page with the items in recommendation order. If any step of that chain fails, it
 * instead queries the catalog for recommended products, paged by pageSize and page.
 */
package tech.valteno.tops.home.usecase

import io.reactivex.rxjava3.core.Single
import tech.valteno.mmonetworking.model.APIFilter
import tech.valteno.mmonetworking.model.APIFilterSearchCriteria
import tech.valteno.mmonetworking.model.APISort
import tech.valteno.mmonetworking.model.constant.SortDirection
import tech.valteno.tops.base.provider.CatalogServiceProvider
import tech.valteno.tops.base.provider.FeatureFlagProvider
import tech.valteno.tops.base.provider.TopsABTestingServiceProvider
import tech.valteno.tops.productlist.model.TopsCatalogProductPage
import tech.valteno.tops.productlist.model.TopsProductFilter
import tech.valteno.tops.productlist.model.TopsProductSort
import tech.valteno.tops.productlist.usecase.LoadAndComputeTopsProductBySkuUseCase
import tech.valteno.tops.productlist.usecase.ProcessCatalogSearchPageUseCase
import javax.inject.Inject

class LoadPersonalizedProductUseCase @Inject constructor(
    private val abTestingServiceProvider: TopsABTestingServiceProvider,
    private val catalogServiceProvider: CatalogServiceProvider,
    private val processCatalogSearchPageUseCase: ProcessCatalogSearchPageUseCase,
    private val loadAndComputeTopsProductBySkuUseCase: LoadAndComputeTopsProductBySkuUseCase,
    private val featureFlagProvider: FeatureFlagProvider
) {
    /**
     * Criteria for the fallback query: only products whose "recommended" field is "1", ranked by
     * "ranking" in descending order.
     */
    private fun buildRecommendedCriteria(): APIFilterSearchCriteria {
        return APIFilterSearchCriteria.Builder().apply {
            and(
                APIFilter.Builder().apply {
                    field("recommended")
                    value("1")
                }.build()
            )
            sort(
                APISort.Builder().apply {
                    field("ranking")
                    direction(SortDirection.DESC)
                }.build()
            )
        }.build()
    }

    /**
     * pageSize and page reach only the fallback query; the personalized path requests every
     * recommended SKU at once.
     */
    fun execute(
        pageSize: Int,
        page: Int,
        selectedSorts: List<TopsProductSort> = emptyList(),
        selectedFilters: List<TopsProductFilter> = emptyList()
    ): Single<TopsCatalogProductPage> =
        abTestingServiceProvider.productPersonalized().flatMap { abTestingRecommends ->
            val sku = abTestingRecommends
                .flatMap { abTestingRecommend ->
                    abTestingRecommend.abTestingProductData.flatMap { data -> data.items }
                }
            // The SKUs come from every recommendation's product data, flattened in order. Repeated
            // SKUs are kept.
            loadAndComputeTopsProductBySkuUseCase.executeV2(
                sku,
                selectedSorts = selectedSorts,
                selectedFilters = selectedFilters
            ).map {
                // Keep the recommendation order unless Algolia already ranks the results
                val items = if (featureFlagProvider.shouldUseAlgoliaAll) {
                    it.items
                } else {
                    // sortedBy is stable and uses each SKU's first index in the list. For sku [B,
                    // A], A moves after B. An item whose SKU is missing from the list gets index
                    // -1 and goes first.
                    it.items.sortedBy { item ->
                        sku.indexOf(item.sku)
                    }
                }
                // Every field is copied from the loaded page except items, which holds the chosen
                // ordering.
                TopsCatalogProductPage(
                    totalCount = it.totalCount,
                    items = items,
                    filter = it.filter,
                    sort = it.sort,
                    searchCriteria = it.searchCriteria,
                    querySuggestion = it.querySuggestion,
                    catalogTracking = it.catalogTracking
                )
            }
        }.onErrorResumeNext {
            // Catches errors from the A/B call, the SKU load or the reordering. Errors from this
            // fallback query or its processing are not caught here.
            catalogServiceProvider.deepLinkProduct(
                pageSize = pageSize,
                page = page,
                apiFilterSearchCriteria = buildRecommendedCriteria()
            ).flatMap { page ->
                processCatalogSearchPageUseCase.execute(
                    catalogSearchPage = page
                )
            }
        }
}
