/*
 * Loads the home banner page and turns its first item into a TopsBannerLayout through
 * ProcessBannerUseCase, as one Single.
 */
package tech.valteno.tops.home.usecase

import io.reactivex.rxjava3.core.Single
import javax.inject.Inject
import tech.valteno.tops.base.provider.BannerServiceProvider
import tech.valteno.tops.home.model.TopsBannerLayout

internal class LoadInternationalBannerUseCase @Inject constructor(
    private val bannerServiceProvider: BannerServiceProvider,
    private val processBannerUseCase: ProcessBannerUseCase
) {
    /**
     * first() throws on an empty item list, and map turns that into an error of the Single.
     */
    fun execute(): Single<TopsBannerLayout> =
        bannerServiceProvider.homeBanner()
            // only the first banner of the page is used
            .map { it.items.first() }
            .flatMap(processBannerUseCase::execute)
}
