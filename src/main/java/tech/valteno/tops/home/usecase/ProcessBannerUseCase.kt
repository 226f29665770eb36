package tech.valteno.tops.home.usecase

import io.reactivex.rxjava3.core.Single
import tech.valteno.mmonetworking.model.Banner
import tech.valteno.tops.base.provider.DateProvider
import tech.valteno.tops.base.provider.StoreConfigProvider
import tech.valteno.tops.home.model.TopsBanner
import tech.valteno.tops.home.model.TopsBannerLayout
import javax.inject.Inject

class ProcessBannerUseCase @Inject constructor(
    private val dateProvider: DateProvider,
    private val storeConfigProvider: StoreConfigProvider
) {
    /**
     * Builds a display layout from a banner, copying its name, bullet, pause and random-order
     * settings and filtering its slides. Unlike LoadPromotionUseCase, this drops slides with a
     * blank imgFile, completes the URL from imgFile rather than imgUrl, and makes no deep-link
     * check.
     */
    fun execute(banner: Banner): Single<TopsBannerLayout> {
        // fromCallable defers shuffling and filtering until subscription, so each subscription
        // reshuffles when random order is on; an exception while building becomes an error signal.
        return Single.fromCallable {
            TopsBannerLayout(
                banner.name,
                banner.displayBullets,
                banner.pauseTimeBetweenTransitions,
                banner.isRandomOrderImage,
                (
                    if (banner.isRandomOrderImage) {
                        banner.bannerExtensionAttribute.slides.shuffled()
                    } else {
                        banner.bannerExtensionAttribute.slides
                    }
                    )
                    .asSequence()
                    .map { TopsBanner.createFrom(it) }
                    .filter {
                        // The date, status and blank-image checks all run before URL completion,
                        // so rejected slides never reach the store config.
                        dateProvider.isDateWithInRange(
                            it.displayFrom,
                            it.displayTo
                        )
                    }
                    .filter { it.status == 1 }
                    .filter { it.imgFile.isNotBlank() }
                    .map {
                        // The completed URL replaces both image fields
                        val imageUrl = storeConfigProvider.completeExistingSlideCloudinaryImageUrl(it.imgFile)
                        it.copy(
                            imgFile = imageUrl,
                            imgUrl = imageUrl
                        )
                    }.toList()
            )
        }
    }
}
