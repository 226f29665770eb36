/*
 * Loads one page of promotion products. Each promotion deep link's "promotion_type" query
 * parameter is collected, and the values are joined with commas as includePromotion. Sorts and
 * filters are passed as empty lists.
 */
package tech.valteno.tops.home.usecase

import io.reactivex.rxjava3.core.Single
import tech.valteno.tops.productlist.model.TopsCatalogProductPage
import tech.valteno.tops.productlist.usecase.LoadAllPromotionProduct
import javax.inject.Inject

class LoadPromotionProductUseCase @Inject constructor(
    private val loadPromotionUseCase: LoadPromotionUseCase,
    private val loadAllPromotionProduct: LoadAllPromotionProduct
) {
    fun execute(pageSize: Int, page: Int): Single<TopsCatalogProductPage> {
        // Links without the parameter are skipped. For example, types X and Y become "X,Y".
        return loadPromotionUseCase.execute().flatMap { deepLinks ->
            loadAllPromotionProduct.execute(
                pageSize = pageSize,
                page = page,
                includePromotion = deepLinks.mapNotNull { data -> data.deepLinkUri.getQueryParameter("promotion_type") }.joinToString(","),
                emptyList(),
                emptyList(),
            )
        }.onErrorResumeNext {
            // Runs when the deep-link lookup or the load fails, using a fixed promotion list.
            // Errors from this call propagate.
            loadAllPromotionProduct.execute(
                pageSize = pageSize,
                page = page,
                includePromotion = "Red Hot,Sale,BOGO,B1GV,B2G1,B2GV,B3G1,B3GV",
                emptyList(),
                emptyList(),
            )
        }
    }
}
