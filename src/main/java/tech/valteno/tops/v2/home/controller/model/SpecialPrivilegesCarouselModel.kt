/*
 * Binds a horizontal privileges carousel by building a nested set of Epoxy models each time the
 * row is bound. Every tile becomes a SpecialPrivilegesItemModel_ that shares onTapPrivilegesRelay.
 * A trailing view-all tile is appended when the carousel has a non-blank deep link and hideViewAll
 * is false, and it forwards its taps to viewAllRelay.
 */
package tech.valteno.tops.v2.home.controller.model

import android.content.Context
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyController
import com.airbnb.epoxy.EpoxyModelClass
import com.jakewharton.rxrelay3.PublishRelay
import tech.valteno.tops.R
import tech.valteno.tops.base.epoxy.EpoxyViewBindingModelWithHolder
import tech.valteno.tops.databinding.ListItemSpecialPrivilegesCarouselBinding
import tech.valteno.tops.home.model.constant.HomeHeaderType
import tech.valteno.tops.v2.home.controller.relay.ViewAllRelay
import tech.valteno.tops.v2.home.model.SpecialPrivilegesCarouselUIModel
import tech.valteno.tops.v2.home.model.SpecialPrivilegesUIModel

@EpoxyModelClass
abstract class SpecialPrivilegesCarouselModel :
    EpoxyViewBindingModelWithHolder<ListItemSpecialPrivilegesCarouselBinding>() {

    override fun getDefaultLayout() = R.layout.list_item_special_privileges_carousel

    @EpoxyAttribute
    lateinit var specialPrivilegesCarousel: SpecialPrivilegesCarouselUIModel

    @EpoxyAttribute
    lateinit var onTapPrivilegesRelay: PublishRelay<SpecialPrivilegesUIModel>

    @EpoxyAttribute
    lateinit var viewAllRelay: PublishRelay<ViewAllRelay>

    /**
     * Asks Epoxy to save and restore this row's view state, such as the inner carousel's scroll
     * position, when the view is recycled.
     */
    override fun shouldSaveViewState() = true

    override fun ListItemSpecialPrivilegesCarouselBinding.bind(
        context: Context,
    ) {
        privilegesCarousel.withModels {
            buildCarouselModels(this)
        }
    }

    private fun buildCarouselModels(controller: EpoxyController) {
        // Ids join title and position, so two tiles titled Gold at indexes 0 and 1 get Gold0 and
        // Gold1.
        specialPrivilegesCarousel.tiles.forEachIndexed { index, item ->
            controller.add(
                SpecialPrivilegesItemModel_()
                    .id(item.title + index)
                    .item(item)
                    .onTapPrivilegesRelay(onTapPrivilegesRelay)
            )
        }
        if (specialPrivilegesCarousel.deepLink.isBlank().not() &&
            specialPrivilegesCarousel.hideViewAll.not()
        ) {
            // The view-all tile uses a fixed id, since at most one is added per build.
            controller.add(
                ViewAllCarouselModel_()
                    .id("view_all_carousel")
                    .homeHeaderType(HomeHeaderType.SPECIAL_PRIVILEGES)
                    .viewAllRelay(viewAllRelay)
                    .deeplink(specialPrivilegesCarousel.deepLink)
            )
        }
    }
}
