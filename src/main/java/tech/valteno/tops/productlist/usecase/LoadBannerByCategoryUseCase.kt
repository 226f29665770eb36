/*
 * Fetches the product-list banners for a category and turns the first one into a layout, or
 * returns an empty TopsBannerLayout when there are none.
 */
package tech.valteno.tops.productlist.usecase

import io.reactivex.rxjava3.core.Single
import javax.inject.Inject
import tech.valteno.tops.base.provider.BannerServiceProvider
import tech.valteno.tops.home.model.TopsBannerLayout
import tech.valteno.tops.home.usecase.ProcessBannerUseCase

class LoadBannerByCategoryUseCase @Inject constructor(
    private val bannerServiceProvider: BannerServiceProvider,
    private val processBannerUseCase: ProcessBannerUseCase
) {
    fun execute(categoryId: String): Single<TopsBannerLayout> {
        return bannerServiceProvider.productListBanner(categoryId).flatMap { bannerItems ->
            if (bannerItems.items.isEmpty()) {
                Single.just(TopsBannerLayout())
            } else {
                // Only the first banner item is processed; any others are ignored.
                processBannerUseCase.execute(bannerItems.items.first())
            }
        }
    }
}
