/*
 * Builds Epoxy models for a hero-banner carousel from a layout, choosing per item between a promo
 * model wired to the coupon relays and a plain banner model. Both kinds report impressions through
 * trackingBannerRelay when their visibility state reaches 4. Each event is a one-entry map from
 * componentId to a single HomeHeroBannerRelay. The relays, ids and visibility tracker come in
 * through the constructor and are shared by every model this controller builds.
 */
package tech.valteno.tops.v2.home.controller

import com.airbnb.epoxy.EpoxyVisibilityTracker
import com.airbnb.epoxy.TypedEpoxyController
import com.jakewharton.rxrelay3.PublishRelay
import com.jakewharton.rxrelay3.Relay
import tech.valteno.tops.v2.home.controller.model.HeroBannerItemModel_
import tech.valteno.tops.v2.home.controller.model.HeroBannerItemWithoutPromoModel_
import tech.valteno.tops.v2.home.controller.relay.HomeCouponRelay
import tech.valteno.tops.v2.home.controller.relay.HomeHeroBannerRelay
import tech.valteno.tops.v2.home.model.TopsHeroBannerLayout

class HeroBannerController(
    private val topsHeroBannerRelay: Relay<HomeHeroBannerRelay>,
    private val trackingBannerRelay: PublishRelay<Map<String, List<HomeHeroBannerRelay>>>,
    private val couponTermAndConditionRelay: Relay<HomeCouponRelay>,
    private val couponRelay: Relay<HomeCouponRelay>,
    private val componentId: String,
    private val componentName: String,
    private val epoxyVisibilityTracker: EpoxyVisibilityTracker,
    private val trackingCouponRelay: Relay<Map<String, List<HomeCouponRelay>>>,
    private val imageBaseUrl: String,
    private val onCouponScrolled: (() -> Unit)
) : TypedEpoxyController<TopsHeroBannerLayout>() {

    override fun buildModels(data: TopsHeroBannerLayout?) {
        // A null layout builds no models, which leaves the list empty.
        data?.let { topsHeroBannerLayout ->
            topsHeroBannerLayout.items.forEachIndexed { index, heroBannerData ->
                if (heroBannerData.showPromotion && heroBannerData.promotionData.isNotEmpty()) {
                    // Only this model gets the coupon relays, the visibility tracker and
                    // onCouponScrolled; the plain model below gets none of them. Its id is the
                    // list position, so Epoxy diffs banners by position rather than by banner
                    // identity.
                    HeroBannerItemModel_()
                        .id(index)
                        .index(index)
                        .topsHeroBanner(heroBannerData)
                        .topsHeroBannerRelay(topsHeroBannerRelay)
                        .couponTermAndConditionRelay(couponTermAndConditionRelay)
                        .componentId(componentId)
                        .componentName(componentName)
                        .couponRelay(couponRelay)
                        .epoxyVisibilityTracker(epoxyVisibilityTracker)
                        .trackingCouponRelay(trackingCouponRelay)
                        .onVisibilityStateChanged { _, _, visibilityState ->
                            // track only visibility state 4
                            if (visibilityState == 4)
                                // This fires each time the view re-enters state 4, so one banner
                                // can emit several events while it scrolls in and out.
                                // componentName is sent as locationId.
                                trackingBannerRelay.accept(
                                    mapOf(
                                        componentId to listOf(
                                            HomeHeroBannerRelay(
                                                banner = heroBannerData,
                                                componentId = componentId,
                                                locationId = componentName,
                                                index = index,
                                                visibilityState = 4
                                            )
                                        )
                                    )
                                )
                        }
                        .imageBaseUrl(imageBaseUrl)
                        .onCouponScrolled(onCouponScrolled)
                        .addTo(this)
                } else {
                    // Adaptive height needs exactly one item and the layout flag together. With 3
                    // items and enableAdaptiveHeight true the result is false. The value is the
                    // same for every item because it depends only on the layout.
                    val isAdaptiveHeightEnable = data.items.size == 1 && data.enableAdaptiveHeight
                    HeroBannerItemWithoutPromoModel_()
                        .shouldUseAdaptiveHeight(isAdaptiveHeightEnable)
                        .id(index)
                        .index(index)
                        .topsHeroBanner(heroBannerData)
                        .topsHeroBannerRelay(topsHeroBannerRelay)
                        .componentId(componentId)
                        .componentName(componentName)
                        .onVisibilityStateChanged { _, _, visibilityState ->
                            if (visibilityState == 4) {
                                // This mirrors the promo branch: a single-entry map from
                                // componentId to one HomeHeroBannerRelay carrying this item's
                                // index.
                                trackingBannerRelay.accept(
                                    mapOf(
                                        componentId to listOf(
                                            HomeHeroBannerRelay(
                                                banner = heroBannerData,
                                                componentId = componentId,
                                                locationId = componentName,
                                                index = index,
                                                visibilityState = 4
                                            )))
                                )
                            }
                        }
                        .imageBaseUrl(imageBaseUrl)
                        .addTo(this)
                }
            }
        }
    }

    companion object {
        private val TAG = HeroBannerController::class.java.simpleName
    }
}
