/*
 * Binds one home-feed section that shows a horizontal carousel of exclusive campaign cards,
 * optionally followed by a view-all card. The section data and every relay arrive as Epoxy
 * attributes. Bind pads the section and then builds the carousel's inner models. Each card gets
 * the same relays, cart info, visibility tracker, image base URL and guest flag, so events from
 * any card reach the shared relays.
 */
package tech.valteno.tops.v2.home.controller.model

import android.content.Context
import com.airbnb.epoxy.Carousel
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyVisibilityTracker
import com.jakewharton.rxrelay3.PublishRelay
import com.jakewharton.rxrelay3.Relay
import kotlin.jvm.JvmField
import tech.valteno.tops.R
import tech.valteno.tops.analytics.model.AnalyticsCatalogProduct
import tech.valteno.tops.base.epoxy.EpoxyViewBindingModelWithHolder
import tech.valteno.tops.cart.model.TopsCartCurrentInfo
import tech.valteno.tops.databinding.ExclusiveCampaignOneColumnHorizontalCarouselBinding
import tech.valteno.tops.v2.home.controller.relay.AddToCartRelay
import tech.valteno.tops.v2.home.controller.relay.ExclusiveCampaignRelay
import tech.valteno.tops.v2.home.controller.relay.ViewAllRelay
import tech.valteno.tops.v2.home.model.ExclusiveCampaign
import tech.valteno.tops.v2.home.model.ExclusiveCampaignLayout

@EpoxyModelClass
abstract class ExclusiveCampaignOneColumnHorizontalCarouselModel :
    EpoxyViewBindingModelWithHolder<ExclusiveCampaignOneColumnHorizontalCarouselBinding>() {

    /**
     * Source of the cards: exclusiveCampaignList gives one card per entry, campTitle becomes each
     * card's section name, and hideAllView with deepLink decides whether the view-all card
     * appears.
     */
    @EpoxyAttribute
    lateinit var exclusiveCampaignLayout: ExclusiveCampaignLayout

    /**
     * These relays are not subscribed here; they are passed unchanged to the inner models, which
     * push their events into them.
     */
    @EpoxyAttribute
    lateinit var exclusiveCampaignCardRelay: PublishRelay<ExclusiveCampaign>

    @EpoxyAttribute
    lateinit var addToCartRelay: PublishRelay<AddToCartRelay>

    @EpoxyAttribute
    lateinit var exclusiveCampaignProductRelay: PublishRelay<ExclusiveCampaignRelay>

    /**
     * Given only to the view-all card, never to the campaign cards.
     */
    @EpoxyAttribute
    lateinit var viewAllRelay: PublishRelay<ViewAllRelay>

    @EpoxyAttribute
    lateinit var topsCartCurrentInfo: TopsCartCurrentInfo

    @EpoxyAttribute
    lateinit var epoxyVisibilityTracker: EpoxyVisibilityTracker

    @EpoxyAttribute
    lateinit var exclusiveCampaignProductTrackingRelay: PublishRelay<Map<String, List<AnalyticsCatalogProduct>>>

    @EpoxyAttribute
    lateinit var imageBaseUrl: String

    @EpoxyAttribute
    lateinit var termAndConditionRelay: Relay<String>

    /**
     * Stays true unless the builder sets it, and is passed to every card.
     */
    @EpoxyAttribute
    @JvmField
    var isGuestUser: Boolean = true

    override fun getDefaultLayout(): Int {
        return R.layout.exclusive_campaign_one_column_horizontal_carousel
    }

    /**
     * Returning true lets Epoxy save and restore the carousel view's state, such as its scroll
     * offset, when this row is recycled.
     */
    override fun shouldSaveViewState(): Boolean {
        return true
    }

    override fun ExclusiveCampaignOneColumnHorizontalCarouselBinding.bind(context: Context) {
        // Bottom padding of twice the spacing dimension separates this section from the next; with
        // an 8 px dimension that is 16 px.
        layoutContentRoot.setPadding(0, 0, 0, context.resources.getDimensionPixelSize(R.dimen.spaces_home_product) * 2)

        with(oneColumnHorizontalCarousel) {
            // Carousel.Padding takes left, top, right, bottom and item spacing in pixels; with an
            // 8 px dimension this gives 16, 8, 16 and 0 px, and 16 px between cards.
            setPadding(
                Carousel.Padding(
                    context.resources.getDimensionPixelSize(R.dimen.spaces_home_product) * 2,
                    context.resources.getDimensionPixelSize(R.dimen.spaces_home_product),
                    context.resources.getDimensionPixelSize(R.dimen.spaces_home_product) * 2,
                    0,
                    context.resources.getDimensionPixelSize(R.dimen.spaces_home_product) * 2
                )
            )

            // The inner models are rebuilt on each bind from the attribute values current at that
            // time.
            withModels {
                exclusiveCampaignLayout.exclusiveCampaignList.forEachIndexed { index, exclusiveCampaign ->
                    exclusiveCampaignCard {
                        // The list position is the id, so a card keeps its id while its position
                        // stays the same, even if the campaign at that position changes.
                        id(index)
                        exclusiveCampaign(exclusiveCampaign)
                        exclusiveCampaignCardRelay(exclusiveCampaignCardRelay)
                        exclusiveCampaignProductRelay(exclusiveCampaignProductRelay)
                        addToCartRelay(addToCartRelay)
                        sectionName(exclusiveCampaignLayout.campTitle)
                        topsCartCurrentInfo(topsCartCurrentInfo)
                        epoxyVisibilityTracker(epoxyVisibilityTracker)
                        exclusiveCampaignProductTrackingRelay(exclusiveCampaignProductTrackingRelay)
                        imageBaseUrl(imageBaseUrl)
                        termAndConditionRelay(termAndConditionRelay)
                        isGuestUser(isGuestUser)
                    }
                }

                // The "view all" card is shown only when not hidden and a deep link exists
                if (exclusiveCampaignLayout.hideAllView == "false" && exclusiveCampaignLayout.deepLink.isNotBlank()) {
                    exclusiveCampaignViewAll {
                        // A fixed string id, so the carousel holds at most one view-all card.
                        id("exclusive_campaign_view_all")
                        viewAllRelay(viewAllRelay)
                        deeplink(exclusiveCampaignLayout.deepLink)
                    }
                }
            }
        }
    }
}
