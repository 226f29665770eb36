/*
 * Loads one page of products and picks its source from remote config. With API v2 enabled, it
 * turns the query, category, sort list and selected filter items into search criteria and sends
 * them to the search service. Otherwise it fetches products by entity id and joins each one with
 * its stock, and in compatibility mode with its custom attribute options as well. Every path
 * passes each product through ComputeTopsProductAttributeUseCase in list order. It then returns
 * the page with the enriched items in place of the originals.
 */
package tech.valteno.tops.productlist.usecase

import io.reactivex.rxjava3.kotlin.Singles
import io.reactivex.rxjava3.kotlin.toObservable
import javax.inject.Inject
import tech.valteno.mmonetworking.model.APIFilter
import tech.valteno.mmonetworking.model.APIFilterSearchCriteria
import tech.valteno.mmonetworking.model.APISort
import tech.valteno.mmonetworking.model.constant.FilterCondition
import tech.valteno.mmonetworking.model.constant.SortDirection
import tech.valteno.tops.base.SchedulersFacade
import tech.valteno.tops.base.provider.ProductDetailServiceProvider
import tech.valteno.tops.base.provider.ProductListServiceProvider
import tech.valteno.tops.base.provider.RemoteConfigProvider
import tech.valteno.tops.base.provider.TopsABTestingServiceProvider
import tech.valteno.tops.base.provider.TopsSearchServiceProvider
import tech.valteno.tops.productlist.TopsProductExtensionAttributes
import tech.valteno.tops.productlist.model.TopsProduct
import tech.valteno.tops.productlist.model.TopsProductFilter
import tech.valteno.tops.productlist.model.TopsProductPage
import tech.valteno.tops.productlist.model.TopsProductSort

class SearchProductUseCase @Inject constructor(
    private val productListServiceProvider: ProductListServiceProvider,
    private val productDetailServiceProvider: ProductDetailServiceProvider,
    private val topsSearchServiceProvider: TopsSearchServiceProvider,
    private val topsABTestingServiceProvider: TopsABTestingServiceProvider,
    private val computeTopsProductAttributeUseCase: ComputeTopsProductAttributeUseCase,
    private val loadTopsCustomAttributeOptionUseCase: LoadTopsCustomAttributeOptionUseCase,
    private val remoteConfigProvider: RemoteConfigProvider,
    private val schedulersFacade: SchedulersFacade
) {

    /**
     * Each and() call adds one more filter to the builder, and each sort() call adds one ordering.
     * The status and search_term filters are added on every call; the category, sort and filter
     * entries depend on the arguments.
     */
    private fun computeApiFilterSearchCriteria(
        query: String,
        categoryId: Int,
        sortList: List<TopsProductSort>,
        filterList: List<TopsProductFilter>
    ) = APIFilterSearchCriteria.Builder().run {
        and(
            APIFilter.Builder().run {
                // Every search is limited to products whose status field equals "1". No condition
                // is set here, unlike the search_term filter below.
                field("\$product.status")
                value("1")
                build()
            }
        )
        and(
            APIFilter.Builder().run {
                field("search_term")
                value(query)
                condition(FilterCondition.EQ)
                build()
            }
        )
        // Only -1 skips the category filter. Any other value, including 0, is sent as a
        // category_id filter, e.g. 12 becomes "12".
        if (categoryId != -1) {
            and(
                APIFilter.Builder().run {
                    field("category_id")
                    value(categoryId.toString())
                    build()
                }
            )
        }
        // An empty sort list falls back to relevance, descending. A non-empty list adds one sort
        // per entry, in list order, and relevance is not added.
        if (sortList.isEmpty()) {
            sort(
                APISort.Builder().run {
                    field("relevance")
                    direction(SortDirection.DESC)
                    build()
                }
            )
        } else {
            sortList.forEach {
                sort(
                    APISort.Builder().run {
                        field(it.code)
                        // The direction is mapped between the two enum types through its slug
                        // string, so both types must share the same slugs.
                        direction(SortDirection.fromSlug(it.direction.slug))
                        build()
                    }
                )
            }
        }

        filterList.forEach {
            val selectedItems = it.items
                .filter { item -> item.isSelected }
            // Two or more selected items become one IN filter with comma-joined values, e.g.
            // selected "a" and "b" give "a,b". One selected item falls through to the plain filter
            // below, and an attribute with no selected item adds no filter.
            if (selectedItems.isNotEmpty() && selectedItems.size != 1) {
                and(
                    APIFilter.Builder().run {
                        field(it.attributeCode)
                        value(selectedItems.joinToString(",") { it.value })
                        condition(FilterCondition.IN)
                        build()
                    }
                )
            } else if (selectedItems.size == 1) {
                and(
                    APIFilter.Builder().run {
                        field(it.attributeCode)
                        // With exactly one item, joinToString with its default separator yields
                        // just that item's value.
                        value(selectedItems.joinToString { it.value })
                        build()
                    }
                )
            }
        }

        build()
    }

    /**
     * pageSize, page, query, categoryId, sortList and filterList are used only on the API v2 path.
     * entityIdList is used only on the two other paths.
     */
    @SuppressWarnings("LongMethod")
    fun execute(
        pageSize: Int,
        page: Int,
        entityIdList: List<Int>,
        query: String,
        categoryId: Int,
        sortList: List<TopsProductSort>,
        filterList: List<TopsProductFilter>
    ) = if (remoteConfigProvider.isAPIV2Enabled()) {
        // concatMapSingle enriches the items one at a time and keeps their order. toList gathers
        // the results and copy swaps them into the page. An empty page gives an empty item list,
        // and one failing item makes the whole result fail.
        topsSearchServiceProvider.searchProduct(
            pageSize,
            page,
            computeApiFilterSearchCriteria(
                query,
                categoryId,
                sortList,
                filterList
            )
        )
            .flatMap { page ->
                page.items
                    .toObservable()
                    .concatMapSingle { computeTopsProductAttributeUseCase.execute(it) }
                    .toList()
                    .map { page.copy(items = it) }
            }
    } else {
        // Custom attribute options and stock are zipped, so a product is built only when both
        // succeed. The stock call is subscribed on the io scheduler, so it does not wait for the
        // options request.
        if (remoteConfigProvider.shouldMaintainV1Compatibility) {
            productListServiceProvider.productListById(
                entityIdList
            )
                .flatMap { page ->
                    page.items
                        .toObservable()
                        .concatMapSingle { product ->
                            Singles.zip(
                                loadTopsCustomAttributeOptionUseCase.execute(product.customAttributes),
                                productDetailServiceProvider.stock(product.sku).subscribeOn(schedulersFacade.io)
                            )
                                .map { (attributes, item) ->
                                    TopsProduct
                                        .createFrom(product)
                                        .copy(
                                            topsProductExtensionAttributes = TopsProductExtensionAttributes(
                                                item
                                            ),
                                            topsCustomAttributeOption = attributes
                                        )
                                }
                                .flatMap { computeTopsProductAttributeUseCase.execute(it) }
                        }
                        .toList()
                        .map {
                            // totalCount and searchCriteria are taken unchanged from the fetched
                            // page, and only the items are replaced.
                            TopsProductPage(
                                totalCount = page.totalCount,
                                items = it,
                                searchCriteria = page.searchCriteria
                            )
                        }
                }
        } else {
            // This path skips the custom attribute option lookup and joins each product with its
            // stock alone.
            productListServiceProvider.productListById(
                entityIdList
            )
                .flatMap { page ->
                    page.items
                        .toObservable()
                        .concatMapSingle { product ->
                            productDetailServiceProvider.stock(product.sku)
                                .map {
                                    // The stock result is wrapped in
                                    // TopsProductExtensionAttributes and copied onto the product
                                    // built by createFrom, before the attribute computation runs.
                                    TopsProduct
                                        .createFrom(product)
                                        .copy(
                                            topsProductExtensionAttributes = TopsProductExtensionAttributes(
                                                it
                                            )
                                        )
                                }
                                .flatMap { computeTopsProductAttributeUseCase.execute(it) }
                        }
                        .toList()
                        .map {
                            // This has the same page rebuild as the compatibility path: the total
                            // count and criteria come from the response, and the items are the
                            // enriched list in the original order.
                            TopsProductPage(
                                totalCount = page.totalCount,
                                items = it,
                                searchCriteria = page.searchCriteria
                            )
                        }
                }
        }
    }
}
