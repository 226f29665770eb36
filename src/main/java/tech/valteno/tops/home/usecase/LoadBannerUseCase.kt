/*
 * Fetches the banner page for a type and keeps its first banner, or an empty Banner when the page
 * has none. ProcessBannerUseCase then turns that banner into the TopsBannerLayout, all within one
 * Single.
 */
package tech.valteno.tops.home.usecase

import io.reactivex.rxjava3.core.Single
import javax.inject.Inject
import tech.valteno.tops.base.provider.BannerServiceProvider
import tech.valteno.tops.home.model.TopsBannerLayout
import tech.valteno.tops.home.model.constant.BannerType

class LoadBannerUseCase @Inject constructor(
  private val bannerService: BannerServiceProvider,
  private val processBannerUseCase: ProcessBannerUseCase

) {
    /**
     * Charge la page de bannières du type donné et traite sa première bannière.
     */
    fun execute(type: BannerType): Single<TopsBannerLayout> {
        return bannerService.banner(type)
          .map(FirstBannerMapper.instance)
          .flatMap { banner -> processBannerUseCase.execute(banner) }
    }
}
