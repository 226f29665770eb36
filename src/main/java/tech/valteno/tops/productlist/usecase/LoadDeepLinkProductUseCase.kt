/*
 * Loads one page of products for a deep link and returns it as the app's product page model, with
 * one adjustment before the request and one after. Before the request, if a filter named
 * "Promotion" with items is selected, the criteria are built from an empty Uri instead of the deep
 * link. The raw page is then processed by ProcessCatalogSearchPageUseCase. After that, the
 * country_of_product filter is removed from the result when the original deep link carries that
 * query parameter.
 */
package tech.valteno.tops.productlist.usecase

import android.net.Uri
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function
import javax.inject.Inject
import tech.valteno.mmonetworking.model.CatalogSearchPage
import tech.valteno.tops.base.SchedulersFacade
import tech.valteno.tops.base.provider.CatalogServiceProvider
import tech.valteno.tops.base.provider.DeepLinkProvider
import tech.valteno.tops.productlist.model.TopsCatalogProductPage
import tech.valteno.tops.productlist.model.TopsProductFilter
import tech.valteno.tops.productlist.model.TopsProductSort

class LoadDeepLinkProductUseCase @Inject constructor(
    private val catalogServiceProvider: CatalogServiceProvider,
    private val processCatalogSearchPageUseCase: ProcessCatalogSearchPageUseCase,
    private val deepLinkProvider: DeepLinkProvider,
    private val schedulersFacade: SchedulersFacade,
) {

    /**
     * Filters are keyed by name, and associateBy keeps the last one when several share a name, so
     * only that filter's items count. The result is false when no filter is named "Promotion" or
     * its items are empty.
     */
    private fun hasPromotionFilter(selectedFilters: List<TopsProductFilter>): Boolean {
        return selectedFilters.associateBy { it.name }["Promotion"]?.items?.isNotEmpty() == true
    }

    fun execute(
        pageSize: Int,
        page: Int,
        deepLinkUri: Uri,
        selectedSorts: List<TopsProductSort>,
        selectedFilters: List<TopsProductFilter>
    ): Single<TopsCatalogProductPage> {
        // For example, a selected Promotion filter with two items gives Uri.EMPTY, while a
        // Promotion filter with no items keeps deepLinkUri.
        val uri = if (hasPromotionFilter(selectedFilters)) Uri.EMPTY else deepLinkUri
        // The country step at the end reads the original deepLinkUri, not uri. It therefore still
        // applies when a promotion filter replaced the Uri used for the criteria.
        return catalogServiceProvider
            .deepLinkProduct(
                pageSize,
                page,
                deepLinkProvider
                    .computeApiFilterSearchCriteria(uri, selectedSorts, selectedFilters)
            )
            .flatMap(DeepLinkSearchPageMapper(processCatalogSearchPageUseCase))
            .map(DeepLinkCountryFilter(deepLinkUri))
    }

    private class DeepLinkSearchPageMapper(
        private val processCatalogSearchPageUseCase: ProcessCatalogSearchPageUseCase
    ) : Function<CatalogSearchPage, Single<TopsCatalogProductPage>> {
        override fun apply(page: CatalogSearchPage): Single<TopsCatalogProductPage> {
            return processCatalogSearchPageUseCase.execute(page)
        }
    }

    private class DeepLinkCountryFilter(
        private val uri: Uri
    ) : Function<TopsCatalogProductPage, TopsCatalogProductPage> {
        override fun apply(topsCatalogProductPage: TopsCatalogProductPage): TopsCatalogProductPage {
            val countryOfProduct = uri.getQueryParameter("country_of_product")
            // For a deep link with ?country_of_product=X, every filter whose attributeCode is
            // country_of_product is dropped from the copied page. When the parameter is absent or
            // empty, the page is returned unchanged.
            return if (countryOfProduct.orEmpty().isNotEmpty()) {
                topsCatalogProductPage.copy(
                    filter = topsCatalogProductPage.filter.filter { it.attributeCode != "country_of_product" }
                )
            } else {
                topsCatalogProductPage
            }
        }
    }

    companion object
}
