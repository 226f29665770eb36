/*
 * Loads a page of products in a category that take part in the currently loaded promotions, ranked
 * highest first. It first waits for LoadPromotionUseCase and collects each promotion's
 * promotion_type deep-link parameter. It then builds criteria that combine the category, those
 * types and the current date from DateProvider, and only after that runs the catalog search and
 * shared processing. Because the search depends on the promotion list, a failure while loading
 * promotions means no catalog request is made.
 */
package tech.valteno.tops.productlist.usecase

import io.reactivex.rxjava3.core.Single
import tech.valteno.mmonetworking.model.APIFilter
import tech.valteno.mmonetworking.model.APIFilterSearchCriteria
import tech.valteno.mmonetworking.model.APIOrFilter
import tech.valteno.mmonetworking.model.APISort
import tech.valteno.mmonetworking.model.constant.FilterCondition
import tech.valteno.mmonetworking.model.constant.SortDirection
import tech.valteno.tops.base.provider.CatalogServiceProvider
import tech.valteno.tops.base.provider.DateProvider
import tech.valteno.tops.home.usecase.LoadPromotionUseCase
import tech.valteno.tops.productlist.model.TopsCatalogProductPage
import javax.inject.Inject

class LoadCategoryPromotionProductByIdUseCase @Inject constructor(
    private val loadPromotionUseCase: LoadPromotionUseCase,
    private val catalogServiceProvider: CatalogServiceProvider,
    private val processCatalogSearchPageUseCase: ProcessCatalogSearchPageUseCase,
    private val dateProvider: DateProvider
) {

    fun execute(
        pageSize: Int,
        page: Int,
        categoryId: Int
    ): Single<TopsCatalogProductPage> {
        return loadPromotionUseCase.execute().flatMap {
            // A promotion whose link has no promotion_type parameter adds nothing. The rest are
            // joined with commas, so links carrying X and Y give "X,Y" for the IN condition.
            val promotionTypes = it.mapNotNull { promotion ->
                promotion.deepLinkUri.getQueryParameter("promotion_type")
            }.joinToString(",")
            // The two or() groups repeat the same promotion_type IN check and differ only in their
            // date filter. The first compares the1card_startdate with LT and the second compares
            // the1card_enddate with GT, each against a separate getCurrentDate() call.
            val filters = APIFilterSearchCriteria.Builder()
                .and(
                    APIFilter.Builder()
                        .field("category_id")
                        .value(categoryId.toString())
                        .build()
                )
                .or(
                    APIOrFilter.Builder()
                        .filter(
                            APIFilter.Builder()
                                .field("promotion_type")
                                .value(promotionTypes)
                                .condition(FilterCondition.IN)
                                .build()
                        )
                        .filter(
                            APIFilter.Builder()
                                .field("the1card_startdate")
                                .value(dateProvider.getCurrentDate())
                                .condition(FilterCondition.LT)
                                .build()
                        )
                        .build()
                )
                .or(
                    APIOrFilter.Builder()
                        .filter(
                            APIFilter.Builder()
                                .field("promotion_type")
                                .value(promotionTypes)
                                .condition(FilterCondition.IN)
                                .build()
                        )
                        .filter(
                            APIFilter.Builder()
                                .field("the1card_enddate")
                                .value(dateProvider.getCurrentDate())
                                .condition(FilterCondition.GT)
                                .build()
                        )
                        .build()
                )
                .sort(
                    APISort.Builder()
                        .field("ranking")
                        .direction(SortDirection.DESC)
                        .build()
                )
                .build()
            // This search is built inside the outer flatMap, so it uses the promotion list just
            // loaded. Its processed page becomes the value of the returned Single.
            catalogServiceProvider.deepLinkProduct(
                pageSize,
                page,
                filters
            ).flatMap {
                processCatalogSearchPageUseCase.execute(it)
            }
        }
    }
}
