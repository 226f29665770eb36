/*
 * Builds product-list requests for the networking layer's product list service, scoped to the
 * current store and website. Each public method turns page size and page into strings, builds an
 * APIFilterSearchCriteria and passes its query map to productList, returning that call's result.
 * Store code and website id are read from StoreConfigProvider on every access, so a store change
 * applies to the next request.
 */
package tech.valteno.tops.base.provider

import io.reactivex.rxjava3.core.Single
import javax.inject.Inject
import javax.inject.Singleton
import tech.valteno.mmonetworking.extension.filterOf
import tech.valteno.mmonetworking.model.APIFilter
import tech.valteno.mmonetworking.model.APIFilterSearchCriteria
import tech.valteno.mmonetworking.model.ProductPage
import tech.valteno.mmonetworking.model.constant.FilterCondition
import tech.valteno.mmonetworking.provider.MMONetworkingProvider

@Singleton
data class ProductListServiceProvider @Inject constructor(
    private val mmoNetworkingProvider: MMONetworkingProvider,
    private val storeConfigProvider: StoreConfigProvider

){
    /**
     * Creates a new criteria object with a single website_id filter. A fresh one is needed on each
     * call because callers add more filters to it; a shared instance would collect filters from
     * earlier requests.
     */
    private fun createWebsiteCriteria() = APIFilterSearchCriteria.Builder().apply {
        and(APIFilter.Builder().apply {
            field("website_id")
            value(websiteId)
        }.build())
    }.build()

    private val productService
        get() = mmoNetworkingProvider.productListService

    /**
     * With no store config, the store code is an empty string.
     */
    private val storeCode
        get() = storeConfigProvider.storeConfig?.code.orEmpty()

    /**
     * With no store config, the website id falls back to "0".
     */
    private val websiteId
        get() = (storeConfigProvider.storeConfig?.websiteId ?: 0).toString()
    fun categoryProductList(pageSize:Int, page:Int, categoryId:Int) = productService.productList(
        storeCode = storeCode,
        pageSize = pageSize.toString(),
        page = page.toString(),
        apiSearchCriteria =  createWebsiteCriteria().apply {
            addFilter(filterOf("category_id", categoryId.toString()))
        }.toQueryMap
    )

    /**
     * The website_id and status "1" filters are added to the caller's own criteria object, not to
     * a copy. Passing the same object again therefore adds them again.
     */
    fun deepLinkProduct(pageSize:Int, page:Int, apiFilterSearchCriteria: APIFilterSearchCriteria) = productService.productList(
        storeCode = storeCode,
        pageSize = pageSize.toString(),
        page = page.toString(),
        apiSearchCriteria =  apiFilterSearchCriteria.apply {
            addFilter(filterOf("website_id", websiteId))
            addFilter(filterOf("status", "1"))
        }.toQueryMap
    )

    fun homeProductList(pageSize:Int, page:Int) = productService.productList(
        storeCode = storeCode,
        pageSize = pageSize.toString(),
        page = page.toString(),
        apiSearchCriteria = createWebsiteCriteria().toQueryMap
    )

    /**
     * Returns a single page of up to 100 products. The ids are joined with commas and matched with
     * IN on entity_id; for example, [3, 7, 12] becomes "3,7,12". An empty list gives an empty
     * value.
     */
    fun productListById(id:List<Int>, includeDisableProduct:Boolean = false): Single<ProductPage> {
        val productIds = id.joinToString(separator = ",", prefix = "", postfix = "")
        return productService.productList(
            storeCode = storeCode,
            pageSize = "100",
            page = "1",
            apiSearchCriteria =  if(includeDisableProduct){
                APIFilterSearchCriteria.Builder().apply {
                    and(APIFilter.Builder().apply {
                        field("website_id")
                        value(websiteId)
                    }.build())
                    and(APIFilter.Builder().apply {
                        field("entity_id")
                        value(productIds)
                        condition(FilterCondition.IN)
                    }.build())
                }.build()
            }else{
                // The default path adds entity_id IN and status "1" to the website criteria.
                createWebsiteCriteria().apply {
                    addFilter(filterOf("entity_id", productIds, FilterCondition.IN))
                    addFilter(filterOf("status", "1"))
                }
            }.toQueryMap
        )
    }

    /**
     * Works like productListById, but matches on sku instead of entity_id. For example, ["A1",
     * "B2"] becomes "A1,B2".
     */
    fun productListBySku(sku:List<String>, includeDisableProduct:Boolean = false): Single<ProductPage> {
        val productsSku = sku.joinToString(separator = ",", prefix = "", postfix = "")
        return productService.productList(
            storeCode = storeCode,
            pageSize = "100",
            page = "1",
            apiSearchCriteria =  if(includeDisableProduct){
                APIFilterSearchCriteria.Builder().apply {
                    and(APIFilter.Builder().apply {
                        field("website_id")
                        value(websiteId)
                    }.build())
                    and(APIFilter.Builder().apply {
                        field("sku")
                        value(productsSku)
                        condition(FilterCondition.IN)
                    }.build())
                }.build()
            }else{
                createWebsiteCriteria().apply {
                    addFilter(filterOf("sku", productsSku, FilterCondition.IN))
                    addFilter(filterOf("status", "1"))
                }
            }.toQueryMap
        )
    }

    /**
     * Filters by promotion number on top of the website filter.
     */
    fun promotionProduct(pageSize:Int, page:Int, promotionNo:String) = productService.productList(
        storeCode = storeCode,
        pageSize = pageSize.toString(),
        page = page.toString(),
        apiSearchCriteria = createWebsiteCriteria().apply {
            addFilter(filterOf("promotion_no", promotionNo))
        }.toQueryMap
    )

    fun searchProduct(pageSize:Int, page:Int, query: String) = productService.productList(
        storeCode = storeCode,
        pageSize = pageSize.toString(),
        page = page.toString(),
        apiSearchCriteria = createWebsiteCriteria().apply {
            // The name and sku LIKE filters form one OR group, and that group must also pass the
            // website_id filter. For example, the query "tea" matches any name or sku containing
            // "tea", because the value becomes "%tea%".
            addOrFilter(
                listOf(
                    filterOf("name", "%$query%", FilterCondition.LIKE),
                    filterOf("sku", "%$query%", FilterCondition.LIKE)
                )
            )
        }.toQueryMap
    )

    companion object

}
