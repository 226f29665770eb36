/*
 * Fetches the promotion banner page, takes its first banner and turns its slides into deep-link
 * queries for display. Slides go through a date-range check, a status check, image-URL completion
 * and an in-app deep-link check, in that order. Because the steps run in a lazy sequence, each
 * slide stops at the first check it fails.
 */
package tech.valteno.tops.home.usecase

import android.content.Context
import android.net.Uri
import io.reactivex.rxjava3.core.Single
import tech.valteno.tops.base.provider.BannerServiceProvider
import tech.valteno.tops.base.provider.DateProvider
import tech.valteno.tops.base.provider.StoreConfigProvider
import tech.valteno.tops.di.qualifier.ActivityContext
import tech.valteno.tops.home.model.TopsBanner
import tech.valteno.tops.productlist.model.TopsUriQuery
import javax.inject.Inject

class LoadPromotionUseCase @Inject constructor(
    @ActivityContext private val context: Context,
    private val bannerServiceProvider: BannerServiceProvider,
    private val dateProvider: DateProvider,
    private val storeConfigProvider: StoreConfigProvider
) {
    /**
     * Emits an empty list when no slide survives the checks; an empty banner page makes the Single
     * fail inside BannerPageToBanner instead.
     */
    fun execute(): Single<List<TopsUriQuery>> {
        return bannerServiceProvider.promotion()
            .map(BannerPageToBanner)
            .map { banner ->
                val slides = if (banner.isRandomOrderImage) {
                    // shuffled() returns a new list in random order on each emission and leaves
                    // the banner's own slide list as it is.
                    banner.bannerExtensionAttribute.slides.shuffled()
                } else {
                    banner.bannerExtensionAttribute.slides
                }

                slides
                    .asSequence()
                    .map { TopsBanner.createFrom(it) }
                    .filter {
                        // Keeps only slides whose displayFrom/displayTo window passes the
                        // DateProvider range check; the next step then requires status to be
                        // exactly 1.
                        dateProvider.isDateWithInRange(
                            it.displayFrom,
                            it.displayTo
                        )
                    }
                    .filter { it.status == 1 }
                    .map {
                        // The completed URL replaces both image fields
                        val imageUrl = storeConfigProvider.completeExistingSlideCloudinaryImageUrl(it.imgUrl)
                        it.copy(
                            imgFile = imageUrl,
                            imgUrl = imageUrl
                        )
                    }
                    .filter { it.isValidInAppDeepLink(context) }
                    .map {
                        // Only slides that passed isValidInAppDeepLink reach this parse, and
                        // imgUrl here already holds the completed URL.
                        TopsUriQuery(
                            deepLinkUri = Uri.parse(it.bannerSlideExtensionAttributes.deepLink),
                            name = it.name,
                            imgUrl = it.imgUrl
                        )
                    }.toList()
            }
    }
}
