/*
 * Fetches banners for a rule context and turns the first one into a layout, yielding an empty
 * TopsBannerLayout both when there are none and when fetching or processing fails.
 */
package tech.valteno.tops.productlist.usecase

import io.reactivex.rxjava3.core.Single
import javax.inject.Inject
import tech.valteno.tops.base.provider.BannerServiceProvider
import tech.valteno.tops.home.model.TopsBannerLayout
import tech.valteno.tops.home.usecase.ProcessBannerUseCase

class LoadBannerByRuleContextUseCase @Inject constructor(
    private val bannerServiceProvider: BannerServiceProvider,
    private val processBannerUseCase: ProcessBannerUseCase
) {
    fun execute(ruleContext: String): Single<TopsBannerLayout> {
        return bannerServiceProvider.bannerByRuleContext(ruleContext)
            .flatMap { bannerItems ->
                if (bannerItems.items.isEmpty()) {
                    Single.just(TopsBannerLayout())
                } else {
                    processBannerUseCase.execute(bannerItems.items.first())
                }
            }.onErrorReturn {
                TopsBannerLayout()
            }
    }
}
