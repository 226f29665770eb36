/*
 * Fetches the promotion banner page, takes its first item, and turns it into a layout through
 * ProcessBannerUseCase.
 */
package tech.valteno.tops.productlist.usecase

import io.reactivex.rxjava3.core.Single
import javax.inject.Inject
import tech.valteno.tops.base.provider.BannerServiceProvider
import tech.valteno.tops.home.model.TopsBannerLayout
import tech.valteno.tops.home.usecase.ProcessBannerUseCase

class LoadPromotionBannerUseCase @Inject constructor(
        private val bannerServiceProvider: BannerServiceProvider,
        private val processBannerUseCase: ProcessBannerUseCase
) {

    fun execute(): Single<TopsBannerLayout> {
        // first() throws on an empty items list, and inside map that surfaces as an error on the
        // returned Single.
        return bannerServiceProvider.promotion()
                .map { bannerPage -> bannerPage.items.first() }
                .flatMap { topsBanner ->
                    processBannerUseCase.execute(topsBanner)
                }
    }

}
