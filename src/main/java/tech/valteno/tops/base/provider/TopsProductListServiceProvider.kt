/*
 * Builds product queries and sends them through two injected services, passing the current store's
 * code from StoreConfigProvider on every call. Most listing methods start from enabledCriteria,
 * add filters inside apply and hand the query map, with page size and page as strings, to
 * TopsSearchService.searchProduct. getProduct and suggestion call TopsProductListService directly
 * with the store code and no criteria. categoryProductList and deepLinkProduct take the caller's
 * criteria instead of building their own.
 */
package tech.valteno.tops.base.provider

import io.reactivex.rxjava3.core.Single
import javax.inject.Inject
import javax.inject.Singleton
import tech.valteno.mmonetworking.extension.filterOf
import tech.valteno.mmonetworking.model.APIFilter
import tech.valteno.mmonetworking.model.APIFilterSearchCriteria
import tech.valteno.mmonetworking.model.constant.FilterCondition
import tech.valteno.tops.base.model.Suggestion
import tech.valteno.tops.base.service.TopsProductListService
import tech.valteno.tops.base.service.TopsSearchService
import tech.valteno.tops.productlist.model.TopsProduct
import tech.valteno.tops.productlist.model.TopsProductPage

@Singleton
data class TopsProductListServiceProvider
@Inject constructor(
    private val topsProductListService: TopsProductListService,
    private val topsSearchService: TopsSearchService,
    private val storeConfigProvider: StoreConfigProvider,
) {

    // Builds a new criteria holding only status = 1 on every call, so filters one method adds
    // inside apply never carry over into another request.
    private fun enabledCriteria(): APIFilterSearchCriteria {
        return APIFilterSearchCriteria.Builder()
            .and(
                APIFilter.Builder()
                    .field("status")
                    .value("1")
                    .build()
            )
            .build()
    }

    // Falls back to an empty code when no store config is loaded, so the request is still sent;
    // the config is read again on each call.
    private fun storeCode(): String {
        return storeConfigProvider.storeConfig?.code ?: ""
    }

    fun categoryProductList(
        pageSize: Int,
        page: Int,
        categoryId: Int,
        apiFilterSearchCriteria: APIFilterSearchCriteria
    ): Single<TopsProductPage> {
        return topsSearchService.searchProduct(
            storeCode(),
            pageSize.toString(),
            page.toString(),
            apiSearchCriteria = apiFilterSearchCriteria
                .apply {
                    // apply works on the caller's own criteria object, so the category_id filter
                    // remains on that object after this method returns.
                    addFilter(filterOf("category_id", categoryId.toString()))
                }.toQueryMap
        )
    }

    fun deepLinkProduct(
        pageSize: Int,
        page: Int,
        apiFilterSearchCriteria: APIFilterSearchCriteria
    ): Single<TopsProductPage> {
        return topsSearchService.searchProduct(
            storeCode(),
            pageSize.toString(),
            page.toString(),
            apiSearchCriteria = apiFilterSearchCriteria.toQueryMap
        )
    }

    fun getProduct(sku: String): Single<TopsProduct> {
        return topsProductListService.getProduct(
            storeCode(),
            sku
        )
    }

    fun homeProductList(
        sku: String,
        pageSize: Int,
        page: Int
    ): Single<TopsProductPage> {
        return topsSearchService.searchProduct(
            storeCode(),
            pageSize.toString(),
            page.toString(),
            apiSearchCriteria = enabledCriteria()
                .apply {
                    addFilter(filterOf("recommended", "1"))
                    // The SKU is excluded only when one is given. For sku "A1" the query holds
                    // status = 1, recommended = 1 and sku NIN A1, while an empty sku leaves only
                    // the first two filters.
                    if (sku.isNotEmpty()) addFilter(filterOf("sku", sku, FilterCondition.NIN))
                }.toQueryMap
        )
    }

    // The parameters come in the order page, then pageSize, which is the reverse of the other list
    // methods, so positional callers must follow this order.
    fun productListById(
        id: List<Int>,
        page: Int,
        pageSize: Int,
        includeDisableProduct: Boolean = false
    ): Single<TopsProductPage> {
        // Joins the ids with commas and no prefix, suffix or limit, so [12, 34] becomes "12,34"
        // and an empty list gives an empty value.
        val filterValue = id.joinToString(",", "", "", -1, "")
        // With includeDisableProduct set, the query holds only the entity_id IN filter. Otherwise
        // the same filter is added on top of status = 1, which leaves out disabled products.
        val criteria = if (includeDisableProduct) APIFilterSearchCriteria.Builder()
            .and(
                APIFilter.Builder()
                    .field("entity_id")
                    .value(filterValue)
                    .condition(FilterCondition.IN)
                    .build()
            )
            .build()
            else enabledCriteria().apply { addFilter(filterOf("entity_id", filterValue, FilterCondition.IN)) }
        // Fetches the requested page with the requested page size.
        return topsSearchService.searchProduct(
            storeCode(),
            pageSize.toString(),
            page.toString(),
            apiSearchCriteria = criteria.toQueryMap
        )
    }

    fun productListBySku(
        sku: List<String>,
        includeDisableProduct: Boolean = false
    ): Single<TopsProductPage> {
        val filterValue = sku.joinToString(",", "", "", -1, "")
        val criteria = if (includeDisableProduct) APIFilterSearchCriteria.Builder()
            .and(
                APIFilter.Builder()
                    .field("sku")
                    .value(filterValue)
                    .condition(FilterCondition.IN)
                    .build()
            )
            .build()
        else enabledCriteria().apply { addFilter(filterOf("sku", filterValue, FilterCondition.IN)) }
        // Page size and page are fixed at 100 and 1 whatever the length of sku, so only that first
        // page of matches is requested.
        return topsSearchService.searchProduct(
            storeCode(),
            "100",
            "1",
            apiSearchCriteria = criteria.toQueryMap
        )
    }

    fun promotionProduct(
        pageSize: Int,
        page: Int,
        promotionNo: String
    ): Single<TopsProductPage> {
        return topsSearchService.searchProduct(
            storeCode(),
            pageSize.toString(),
            page.toString(),
            apiSearchCriteria = enabledCriteria()
                .apply {
                    addFilter(filterOf("promotion_no", promotionNo))
                }.toQueryMap
        )
    }

    fun searchProduct(
        pageSize: Int,
        page: Int,
        query: String
    ): Single<TopsProductPage> {
        return topsSearchService.searchProduct(
            storeCode(),
            pageSize.toString(),
            page.toString(),
            apiSearchCriteria = enabledCriteria()
                .apply {
                    // The query is wrapped in % on both sides for LIKE, so "milk" becomes
                    // "%milk%". The name and sku filters go together in one addOrFilter call,
                    // alongside status = 1.
                    addOrFilter(kotlin.collections.listOf(
                        filterOf("name", "%$query%", FilterCondition.LIKE),
                        filterOf("sku", "%$query%", FilterCondition.LIKE)
                    ))
                }.toQueryMap
        )
    }

    fun suggestion(query: String): Single<List<Suggestion>> {
        return topsProductListService.suggestion(
            storeCode(),
            query
        )
    }

    companion object
}
