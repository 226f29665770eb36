/*
 * Shows a promo block as a horizontal Epoxy carousel of link cards and coupon cards on a colored
 * background, and reports cards that became fully visible. On each bind it attaches one visibility
 * tracker to the inner carousel, sets the background and padding, then rebuilds child models from
 * the block's first 25 promos, choosing the card type by configurationType. Every child gets the
 * same relays and component fields, so its events go out through relays the caller owns.
 * Full-impression callbacks from the children come back into the two tracking helpers, which push
 * a map keyed by componentId onto trackingCouponRelay.
 */
package tech.valteno.tops.v2.home.controller.model

import android.content.Context
import android.graphics.Color
import androidx.core.content.ContextCompat
import com.airbnb.epoxy.Carousel
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyVisibilityTracker
import com.airbnb.epoxy.VisibilityState
import com.jakewharton.rxrelay3.Relay
import kotlin.jvm.JvmField
import tech.valteno.tops.R
import tech.valteno.tops.base.epoxy.EpoxyViewBindingModelWithHolder
import tech.valteno.tops.base.provider.toColorCode
import tech.valteno.tops.databinding.ListCouponExtraDiscountCarouselBinding
import tech.valteno.tops.v2.home.PromoBlockSectionEnum
import tech.valteno.tops.v2.home.controller.relay.HomeCouponRelay
import tech.valteno.tops.v2.home.model.PromoBlock
import tech.valteno.tops.v2.home.model.PromoBlockModel

@EpoxyModelClass
abstract class CouponExtraDiscountCarouselModel :
    EpoxyViewBindingModelWithHolder<ListCouponExtraDiscountCarouselBinding>() {
    var componentId: String = ""

    var componentName: String = ""

    /**
     * This color string is parsed on every bind. Because it is not an Epoxy attribute, changing
     * only this value does not make Epoxy see a changed model.
     */
    var carouselBgColor: String = ""

    @JvmField
    @EpoxyAttribute
    var selectItem = false

    @EpoxyAttribute
    lateinit var imageBaseUrl: String

    @EpoxyAttribute
    lateinit var couponRelay: Relay<HomeCouponRelay>

    /**
     * Passed to link cards as termAndConditionRelay and to coupon cards as
     * couponTermAndConditionRelay.
     */
    @EpoxyAttribute
    lateinit var termAndConditionRelay: Relay<HomeCouponRelay>

    /**
     * Both child types receive this relay, and the two tracking helpers also use it directly. Each
     * value pushed from here is a one-entry map from componentId to a one-item list.
     */
    @EpoxyAttribute
    lateinit var trackingCouponRelay: Relay<Map<String, List<HomeCouponRelay>>>

    /**
     * Supplies the promos to render and the label that is sent as sectionName with every child and
     * every tracking event.
     */
    @EpoxyAttribute
    lateinit var promoBlock: PromoBlock

    override fun getDefaultLayout(): Int = R.layout.list_coupon_extra_discount_carousel

    /**
     * Steps run in this order: attach the visibility tracker, paint the background, set the
     * padding, then rebuild the children, whose visibility callbacks rely on that tracker.
     */
    override fun ListCouponExtraDiscountCarouselBinding.bind(context: Context) {
        // The tracker is stored in the view's tag, so a rebound or recycled view attaches it only
        // once. Without this check, each bind would attach another tracker to the same carousel.
        if (couponExtraDiscountCarousel.tag !is EpoxyVisibilityTracker) {
            couponExtraDiscountCarousel.tag = EpoxyVisibilityTracker().also {
                it.attach(couponExtraDiscountCarousel)
            }
        }
        // A color code of -1 falls back to the white resource color
        val bgColor = carouselBgColor.toColorCode().takeIf { it != Color.WHITE }
        if (bgColor != null) layoutContentRoot.setBackgroundColor(bgColor) else {
            layoutContentRoot.setBackgroundColor(
                ContextCompat.getColor(
                    context,
                    R.color.white
                )
            )
        }
        couponExtraDiscountCarousel.apply {
            // Carousel.Padding takes left, top, right, bottom and item spacing in pixels. Here
            // that is twice spaces_home_product on each side, nothing above or below, and
            // margin_4dp between cards.
            setPadding(
                Carousel.Padding(
                    context.resources.getDimensionPixelSize(R.dimen.spaces_home_product) * 2, 0,
                    context.resources.getDimensionPixelSize(R.dimen.spaces_home_product) * 2, 0,
                    context.resources.getDimensionPixelSize(R.dimen.margin_4dp),
                )
            )
            withModels {
                // At most the first 25 promos are shown. A block with 40 promos yields 25 cards,
                // and an empty list leaves the carousel empty.
                promoBlock.promos.take(25)
                    .forEachIndexed { index, coupon ->
                        if (coupon.configurationType == LINK) {
                            // Link cards use the bare index as their id. Every promo whose
                            // configurationType is not exactly LINK, including CODE, becomes a
                            // coupon card in the else branch.
                            PromoBlockItemLinkModel_()
                                .id(index)
                                .coupon(coupon)
                                .position(index)
                                .couponRelay(couponRelay)
                                .componentId(componentId)
                                .componentName(componentName)
                                .sectionName(promoBlock.label)
                                .termAndConditionRelay(termAndConditionRelay)
                                .trackingCouponRelay(trackingCouponRelay)
                                .onVisibilityStateChanged { model, view, visibilityState ->
                                    trackLinkVisibility(
                                        index,
                                        visibilityState,
                                        coupon,
                                        model
                                    )
                                }
                                .imageBaseUrl(imageBaseUrl)
                                .addTo(this@withModels)
                        } else {
                            // Coupon ids combine promotionCode with the index, so the same code at
                            // another position still gets its own id.
                            PromoBlockCouponItemModel_()
                                .id(coupon.promotionCode + index)
                                .index(index)
                                .promoBlockModel(coupon)
                                .couponTermAndConditionRelay(termAndConditionRelay)
                                .couponRelay(couponRelay)
                                .componentId(
                                    componentId
                                )
                                .componentName(componentName)
                                .sectionName(promoBlock.label)
                                .shouldAddBottomMargin(true)
                                .section(PromoBlockSectionEnum.COUPON)
                                .trackingCouponRelay(
                                    trackingCouponRelay
                                )
                                .onVisibilityStateChanged { model, view, visibilityState ->
                                    trackCouponVisibility(
                                        index,
                                        visibilityState,
                                        coupon,
                                        model
                                    )
                                }
                                .addTo(this@withModels)
                        }
                    }
            }
        }
    }

    // The first two items are not tracked on full impression
    private fun trackLinkVisibility(
        index: Int,
        visibilityState: Int,
        coupon: PromoBlockModel,
        model: PromoBlockItemLinkModel_?
    ) {
        // Worked case: index 2 reaching FULL_IMPRESSION_VISIBLE emits one event. Index 0 or 1, or
        // any other visibility state, emits nothing.
        if ((index !in 0 until 2) && visibilityState == VisibilityState.FULL_IMPRESSION_VISIBLE) {
            trackingCouponRelay.accept(
                mapOf(
                    componentId to listOf(
                        HomeCouponRelay(
                            coupon = coupon,
                            promotionId = componentId,
                            sectionName = promoBlock.label,
                            index = index,
                            visibilityState = visibilityState,
                        )
                    )
                )
            )
        }
    }

    /**
     * Applies the same index and state rule as trackLinkVisibility to coupon cards, and its
     * HomeCouponRelay also carries componentName.
     */
    private fun trackCouponVisibility(
        index: Int,
        visibilityState: Int,
        coupon: PromoBlockModel,
        model: PromoBlockCouponItemModel_?
    ) {
        // Nothing here records earlier impressions, so a card that becomes fully visible again
        // emits another event.
        if ((index !in 0 until 2) && visibilityState == VisibilityState.FULL_IMPRESSION_VISIBLE) {
            trackingCouponRelay.accept(
                mapOf(
                    componentId to listOf(
                        HomeCouponRelay(
                            coupon = coupon,
                            promotionId = componentId,
                            componentName = componentName,
                            sectionName = promoBlock.label,
                            index = index,
                            visibilityState = visibilityState,
                        )
                    )
                )
            )
        }
    }

    companion object {
        const val Coupon_PRM = "prm"
        const val Coupon_CPN = "cpn"
        const val LINK = "link"
        const val CODE = "code"
    }


}
