/*
 * Builds a horizontal Epoxy carousel of in-season items, with a trailing view-all card when a
 * deeplink is present. On bind it sets the carousel's padding. It then rebuilds the child models
 * from inSeasonDataList, as returned by takeItems for the deeplink. Last, it adds the view-all
 * model, which is handed the shared viewAllRelay.
 */
package tech.valteno.tops.v2.home.controller.model

import android.content.Context
import com.airbnb.epoxy.Carousel
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.jakewharton.rxrelay3.PublishRelay
import tech.valteno.tops.R
import tech.valteno.tops.base.epoxy.EpoxyViewBindingModelWithHolder
import tech.valteno.tops.base.extension.takeItems
import tech.valteno.tops.databinding.InSeasonOneColumnHorizontalCarouselBinding
import tech.valteno.tops.home.model.constant.HomeHeaderType
import tech.valteno.tops.v2.home.controller.relay.ViewAllRelay
import tech.valteno.tops.v2.home.model.InSeasonDataModel

@EpoxyModelClass(layout = R.layout.in_season_one_column_horizontal_carousel)
abstract class InSeasonOneColumnHorizontalCarouselModel :
    EpoxyViewBindingModelWithHolder<InSeasonOneColumnHorizontalCarouselBinding>() {

    @EpoxyAttribute
    lateinit var deeplink: String

    @EpoxyAttribute
    lateinit var viewAllRelay: PublishRelay<ViewAllRelay>

    var inSeasonDataList: List<InSeasonDataModel>? = null

    override fun InSeasonOneColumnHorizontalCarouselBinding.bind(context: Context) {
        // Padding is left, top, right, bottom and item spacing in pixels: with spaces_home_product
        // at 8px, the sides and bottom get 16px and the top gets 0.
        oneColumnHorizontalCarousel.setPadding(
            Carousel.Padding(
                context.resources.getDimensionPixelSize(R.dimen.spaces_home_product) * 2,
                0,
                context.resources.getDimensionPixelSize(R.dimen.spaces_home_product) * 2,
                context.resources.getDimensionPixelSize(R.dimen.spaces_home_product) * 2,
                context.resources.getDimensionPixelSize(R.dimen.instant_search_filter_divider),
            ),
        )
        oneColumnHorizontalCarousel.withModels {
            inSeasonDataList?.takeItems(deeplink)?.forEachIndexed { index, item ->
                inSeasonList {
                    id(index)
                    inSeasonData(item)
                }
            }
            if (deeplink.isNotBlank()) {
                viewAllCarousel {
                    id("view_all_carousel")
                    homeHeaderType(HomeHeaderType.IN_SEASON)
                    viewAllRelay(viewAllRelay)
                }
            }
        }
    }
}
